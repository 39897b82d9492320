// Stand-in for the guangdiantong ad SDK (com.qq.e): init records the app id; NO_FILL holds the
// position ids whose loads give no ad.
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class GDTADManager {
    /**
     * Position ids that get the no-ad callback instead of a blank ad. Tests and the example fill it.
     */
    public static Set<String> NO_FILL = new HashSet<>();

    private static GDTADManager instance;

    private Context context;
    private String appId;

    public static GDTADManager getInstance() {
        if (instance == null) {
            instance = new GDTADManager();
        }
        return instance;
    }

    public void initWith(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
