/*
 * Shows an interstitial from guangdiantong, chuanshanjia and opendsp in turn, under advert ids
 * insert0 to insert2, and waits for each one to show and close. For the dialog-based networks it
 * also clicks the ad view before dismissing the dialog.
 */
package com.kc.openset;

import android.app.Dialog;
import android.view.ViewGroup;

import com.kc.openset.example.PrintingListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InsertTest extends AdTestBase {
    @Test
    public void insertShowsThroughEachNetwork() {
        initSdk();
        String[] agencies = {"guangdiantong", "chuanshanjia", "opendsp"};
        for (int i = 0; i < agencies.length; i++) {
            server.sequence("insert" + i, agencies[i], "300" + i);
            PrintingListener listener = new PrintingListener(agencies[i], false);
            OSETInsert.getInstance().show(activity, "insert" + i, listener);
            waitFor(listener, "onShow");
            // guangdiantong's interstitial closes by itself; the others show a dialog
            if (!agencies[i].equals("guangdiantong")) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
                waitFor(listener, "onClick");
                dialog.dismiss();
            }
            waitFor(listener, "onClose");
        }
    }
}
