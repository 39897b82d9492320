/*
 * Opens a news web page in OSETWebViewActivity, passing the URL, title and title color as intent
 * extras.
 */
package com.kc.openset;

import android.app.Activity;
import android.content.Intent;

import com.kc.openset.news.OSETWebViewActivity;

//资讯
public class OSETNews {
    
    public static OSETNews getInstance() {
        return new OSETNews();
    }


    /**
     * Starts the activity from the caller's activity; the extras are read under the keys "url",
     * "title" and "titleColor".
     */
    public void showNews(Activity activity, String url, String title, int titleColor) {
        Intent intent = new Intent(activity, OSETWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("titleColor", titleColor);
        activity.startActivity(intent);
    }
}
