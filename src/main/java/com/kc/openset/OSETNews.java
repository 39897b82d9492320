package com.kc.openset;

import android.app.Activity;

//资讯
public class OSETNews {
    
    /**
     * Returns a new instance on every call; no state is shared.
     */
    public static OSETNews getInstance() {
        return new OSETNews();
    }


    public void showNews(Activity activity, String url, String title, int titleColor) {}
}
