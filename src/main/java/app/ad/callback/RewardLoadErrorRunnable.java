/*
 * Handles a rewarded video load failure. It logs the WindAdError's code and message under
 * showRewardVodeoError, built as code:E, the code, ---message: and the message, then calls the
 * owning listener's error listener.
 */
package app.ad.callback;

import com.sigmob.windad.WindAdError;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class RewardLoadErrorRunnable implements Runnable{
    public final RewardVideoListener rewardListener;
    public final WindAdError winAdError;

    public RewardLoadErrorRunnable(RewardVideoListener rewardListener, WindAdError winAdError) {
        this.rewardListener = rewardListener;
        this.winAdError = winAdError;
    }

    @Override
    public void run() {
        ErrorReporter.logError("showRewardVodeoError", ErrorCodeBuilder.createBuilder("code:E").append(winAdError.getErrorCode()).append("---message:").append(winAdError.getMessage()).toString());
        rewardListener.errorListener.onerror();
    }
}
