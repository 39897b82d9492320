// Stand-in for the OpenDsp ad SDK: its file provider, which hands out content:// uris as the support FileProvider does.
package com.od.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ODFileProvider extends FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
