package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.fullscreenvideo.WindFullScreenVideoAdListener;

/**
 * Receives Sigmob full-screen video callbacks and hands each to a runnable on the activity's UI
 * thread. Every runnable gets this listener, so it can read the shared activity, ids, mode, caller
 * callbacks and manager from one place. Load and play errors also pass the WindAdError along.
 */
public class FullScreenVideoListener implements WindFullScreenVideoAdListener {
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final int modeType;
    public final OSETVideoListener listener;
    public final SDKErrorListener errorListener;
    public final SigmobAdManager manager;

    /**
     * modeType is only stored here for the runnables to read; this class does not interpret its
     * values.
     */
    public FullScreenVideoListener(SigmobAdManager manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, int modeType, OSETVideoListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.modeType = modeType;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onFullScreenVideoAdClicked(String s) {
        activity.runOnUiThread(new FullScreenClickRunnable(this));
    }

    @Override
    public void onFullScreenVideoAdClosed(String s) {
        activity.runOnUiThread(new FullScreenCloseRunnable(this));
    }

    @Override
    public void onFullScreenVideoAdLoadError(WindAdError winAdError, String s) {
        // The WindAdError travels with the runnable so its details reach the error handling.
        activity.runOnUiThread(new FullScreenLoadErrorRunnable(this,winAdError));
    }

    @Override
    public void onFullScreenVideoAdLoadSuccess(String s) {
        // A successful load goes straight to the error listener when the activity is null,
        // destroyed or finishing, so nothing is shown on a dead screen; otherwise the load is
        // handled on the UI thread.
        if(activity==null||activity.isDestroyed()||activity.isFinishing()){
            errorListener.onerror();
        }else{
            activity.runOnUiThread(new SigmobFullScreenLoadRunnable(this));
        }
    }

    @Override
    public void onFullScreenVideoAdPlayEnd(String s) {
        activity.runOnUiThread(new FullScreenPlayEndRunnable(this));
    }

    @Override
    public void onFullScreenVideoAdPlayError(WindAdError winAdError, String s) {
        // Play errors also carry the WindAdError, separately from load errors.
        activity.runOnUiThread(new FullScreenPlayErrorRunnable(this,winAdError));
    }

    @Override
    public void onFullScreenVideoAdPlayStart(String s) {
        activity.runOnUiThread(new FullScreenPlayStartRunnable(this));
    }

    /**
     * Preload outcomes start no work; only the load callbacks above continue the flow.
     */
    @Override
    public void onFullScreenVideoAdPreLoadFail(String s) {

    }

    @Override
    public void onFullScreenVideoAdPreLoadSuccess(String s) {

    }
}
