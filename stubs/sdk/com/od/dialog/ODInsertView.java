// Stand-in for the OpenDsp ad SDK: an insert (interstitial) shown as a dialog holding a blank ad view; a click on the view reports a click, dismissing the dialog reports a close.
package com.od.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.od.OpenDsp;
import com.od.util.ODListener;

public class ODInsertView {

    private static ODInsertView instance;

    public static ODInsertView getInstance() {
        if (instance == null) {
            instance = new ODInsertView();
        }
        return instance;
    }

    public void showInsert(final Activity activity, final String posId, final ODListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Fill depends only on NO_FILL and the ad is a blank view in a plain dialog,
                // whereas the real SDK requests the interstitial from its server before showing
                // it.
                if (OpenDsp.NO_FILL.contains(posId)) {
                    listener.onNo(40001, "no fill");
                    return;
                }
                View view = new View(activity);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClick();
                            }
                        });
                    }
                });
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(view);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClose();
                            }
                        });
                    }
                });
                dialog.show();
                listener.onShow();
            }
        });
    }
}
