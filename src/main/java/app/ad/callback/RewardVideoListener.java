package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * Receives Sigmob reward video callbacks and hands each to a runnable on the activity's UI thread.
 * Every runnable gets this listener, so it can read the shared activity, ids, mode, caller
 * callbacks and manager from one place. Load and play errors also pass the WindAdError along.
 */
public class RewardVideoListener implements WindRewardedVideoAdListener {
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
    public RewardVideoListener(SigmobAdManager manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, int modeType, OSETVideoListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.modeType = modeType;
        this.listener = listener;
        this.errorListener =errorListener;
    }

    @Override
    public void onVideoAdClicked(String s) {
        activity.runOnUiThread(new RewardClickRunnable(this));
    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {
        // The WindRewardInfo given on close is not passed on; the close runnable receives only
        // this listener.
        activity.runOnUiThread(new RewardCloseRunnable(this));
    }

    @Override
    public void onVideoAdLoadError(WindAdError winAdError, String s) {
        // The WindAdError travels with the runnable so its details reach the error handling.
        activity.runOnUiThread(new RewardLoadErrorRunnable(this,winAdError));
    }

    @Override
    public void onVideoAdLoadSuccess(String s) {
        // A successful load goes straight to the error listener when the activity is null,
        // destroyed or finishing, so nothing is shown on a dead screen; otherwise it is handled on
        // the UI thread.
        if(activity==null||activity.isDestroyed()||activity.isFinishing()){
            errorListener.onerror();
        }else {
            activity.runOnUiThread(new SigmobRewardLoadRunnable(this));
        }
    }

    @Override
    public void onVideoAdPlayEnd(String s) {
        activity.runOnUiThread(new RewardPlayEndRunnable(this));
    }

    @Override
    public void onVideoAdPlayError(WindAdError winAdError, String s) {
        activity.runOnUiThread(new RewardPlayErrorRunnable(this,winAdError));
    }

    @Override
    public void onVideoAdPlayStart(String s) {
        activity.runOnUiThread(new RewardPlayStartRunnable(this));
    }

    /**
     * Preload outcomes start no work; only the load callbacks continue the flow.
     */
    @Override
    public void onVideoAdPreLoadFail(String s) {

    }

    @Override
    public void onVideoAdPreLoadSuccess(String s) {

    }
}
