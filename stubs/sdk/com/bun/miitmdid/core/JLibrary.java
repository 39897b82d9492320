// Stand-in for the device-id SDK (com.bun): loads the SDK's native part, which the stand-in does not
// have.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
