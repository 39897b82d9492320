// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's TTFileProvider: a support-library FileProvider.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class TTFileProvider extends FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
