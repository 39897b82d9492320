// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's express ad: a blank view, sized to the slot's accepted
// size in dp (a height of 0 wraps). render() reports render success,
// then shown (an insert is shown by showInteractionExpressAd, in a dialog), then plays the video if a video
// listener is set; a click on the view reports a click; a long click is the user closing the ad through its own
// UI: the dislike callback gets a reason, and an insert's dialog (or a draw ad) is dismissed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

class NativeExpressAdImpl implements TTNativeExpressAd {
    static final long VIDEO_MILLIS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdSlot adSlot;
    private final boolean interaction;
    private final View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private ExpressVideoAdListener videoListener;
    private boolean canInterruptVideoPlay;
    private Dialog dialog;

    NativeExpressAdImpl(Activity activity, AdSlot adSlot, boolean interaction) {
        this.adSlot = adSlot;
        this.interaction = interaction;
        view = new View(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (adSlot.expressViewAcceptedWidth * density),
                adSlot.expressViewAcceptedHeight > 0 ? (int) (adSlot.expressViewAcceptedHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdClicked(v, 0);
                        }
                    }
                });
            }
        });
        // A long click acts as the user closing the ad; the real express view offers its own close
        // control instead.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                close();
                return true;
            }
        });
    }

    private void close() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "不感兴趣");
                }
            }
        });
        if (dialog != null) {
            dialog.dismiss();
        } else {
            postDismiss();
        }
    }

    private void postDismiss() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
    }

    @Override
    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(view, adSlot.expressViewAcceptedWidth, adSlot.expressViewAcceptedHeight);
                    if (!interaction) {
                        listener.onAdShow(view, 0);
                    }
                }
                if (videoListener != null) {
                    videoListener.onVideoLoad();
                    videoListener.onVideoAdStartPlay();
                    videoListener.onProgressUpdate(VIDEO_MILLIS, VIDEO_MILLIS);
                    videoListener.onVideoAdComplete();
                }
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
                postDismiss();
            }
        });
        dialog.show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
        dislikeCallback = null;
        videoListener = null;
    }
}
