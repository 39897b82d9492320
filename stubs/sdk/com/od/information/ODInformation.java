// Stand-in for the OpenDsp ad SDK: information (feed) ads; a load gives count blank ad views; a view reports shown when attached to a window, clicked when clicked, and closed when long-clicked (the user closing it).
package com.od.information;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.od.OpenDsp;
import com.od.util.ODInformationListener;

import java.util.ArrayList;
import java.util.List;

public class ODInformation {

    private static ODInformation instance;

    public static ODInformation getInstance() {
        if (instance == null) {
            instance = new ODInformation();
        }
        return instance;
    }

    public void showInformation(final Activity activity, int width, final String posId, final int count, final ODInformationListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only NO_FILL decides the error here, and exactly count blank views come back
                // with width ignored, whereas the real SDK fetches its feed ads from its server.
                if (OpenDsp.NO_FILL.contains(posId)) {
                    listener.onError("40001", "no fill");
                    return;
                }
                List<View> views = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    View view = new View(activity);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onClick(v);
                                }
                            });
                        }
                    });
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(final View v) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onClose(v);
                                }
                            });
                            return true;
                        }
                    });
                    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(final View v) {
                            v.removeOnAttachStateChangeListener(this);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onShow(v);
                                }
                            });
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                        }
                    });
                    views.add(view);
                }
                listener.loadSuccess(views);
            }
        });
    }
}
