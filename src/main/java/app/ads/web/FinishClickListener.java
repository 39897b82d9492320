/*
 * Closes the given web view activity when the view it is attached to is clicked.
 */
package app.ads.web;

import android.view.View;

import com.kc.openset.news.OSETWebViewActivity;

public class FinishClickListener implements View.OnClickListener {

    public final OSETWebViewActivity activity;

    public FinishClickListener(OSETWebViewActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
