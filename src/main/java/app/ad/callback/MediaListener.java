/*
 * Adapts the SDK's native express video callbacks to an OSETInformationListener. Every playback
 * stage is ignored except errors, which are wrapped in a VideoErrorNotifier and run on the
 * activity's UI thread so the caller's listener is invoked there.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETInformationListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

class MediaListener implements NativeExpressMediaListener {
    private final Activity activity;
    private final OSETInformationListener infoListener;

    MediaListener(Activity activity, OSETInformationListener infoListener) {
        this.activity = activity;
        this.infoListener = infoListener;
    }

    /**
     * These stages need no action and stay empty only to satisfy the interface.
     */
    @Override
    public void onVideoInit(NativeExpressADView ad) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView ad) {

    }

    @Override
    public void onVideoReady(NativeExpressADView ad, long videoDuration) {

    }

    @Override
    public void onVideoStart(NativeExpressADView ad) {

    }

    @Override
    public void onVideoPause(NativeExpressADView ad) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView ad) {

    }

    @Override
    public void onVideoCached(NativeExpressADView ad) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView ad) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView ad) {

    }

    /**
     * runOnUiThread runs the notifier immediately when already on the UI thread and otherwise
     * queues it there.
     */
    @Override
    public void onVideoError(NativeExpressADView ad, AdError error) {
        activity.runOnUiThread(new VideoErrorNotifier(infoListener, ad, error));
    }
}
