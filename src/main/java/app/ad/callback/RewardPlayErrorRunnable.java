/*
 * Handles a rewarded video play failure the same way as a load failure. The code and message are
 * logged under showRewardVodeoError with code:E and ---message: between them, then the error
 * listener is called.
 */
package app.ad.callback;

import com.sigmob.windad.WindAdError;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class RewardPlayErrorRunnable implements Runnable{
    public final RewardVideoListener rewardListener;
    public final WindAdError winAdError;

    public RewardPlayErrorRunnable(RewardVideoListener rewardListener, WindAdError winAdError) {
        this.rewardListener = rewardListener;
        this.winAdError = winAdError;
    }

    @Override
    public void run() {
        ErrorReporter.logError("showRewardVodeoError", ErrorCodeBuilder.createBuilder("code:E").append(winAdError.getErrorCode()).append("---message:").append(winAdError.getMessage()).toString());
        rewardListener.errorListener.onerror();
    }
}
