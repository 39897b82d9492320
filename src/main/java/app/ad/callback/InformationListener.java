/*
 * Adapts the SDK's native express ad callbacks for a list of ad views and forwards them to an
 * OSETInformationListener, sending a stats report for each event. onADLoaded is the entry point.
 * It checks that the activity is still alive, starts rendering each view, binds a media listener
 * through AdController for video views and tags each view. It then hands the whole list to
 * loadSuccess. Later callbacks receive one of those views, and the tag set at load time decides
 * whether a click is reported. Empty loads and no-ad errors both log and then signal
 * errorListener.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class InformationListener implements NativeExpressAD.NativeExpressADListener {

    public final Activity activity;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;

    public final OSETInformationListener infoListener;
    /**
     * Used only in onADLoaded, to bind media callbacks to video views.
     */
    public final AdController manager;

    /**
     * Unlike the other listeners, the info listener comes before requestId and advertId in this
     * constructor.
     */
    public InformationListener(AdController manager, Activity activity, SDKErrorListener errorListener, OSETInformationListener infoListener, String requestId, String advertId) {
        this.manager = manager;
        this.activity = activity;
        this.errorListener = errorListener;
        this.infoListener = infoListener;
        this.requestId = requestId;
        this.advertId = advertId;
    }

    @Override
    public void onNoAD(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logged under its own key with the SDK's code and message, then errorListener is
                // notified on the UI thread.
                ErrorReporter.logError("showInformationError",ErrorCodeBuilder.createBuilder("code:A").append(adError.getErrorCode()).append("---message:").append(adError.getErrorMsg()).toString());
                errorListener.onerror();
            }
        });
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/close",activity,requestId,advertId,5,"guangdiantong");
                infoListener.onClose(adView);
            }
        });

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/imp",activity,requestId,advertId,5,"guangdiantong");
                infoListener.onShow(adView);
            }
        });

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first click on each ad view is tracked
                boolean firstClick = AdUtils.getPref(activity, requestId + adView.getTag().toString()).equals("");
                // The key relies on the tag that onADLoaded sets, so clicks are expected only on
                // views that callback returned.
                if(firstClick) {
                    // Storing a marker under the key makes later clicks on this view of this load
                    // skip the report. infoListener.onClick still runs on every click.
                    AdUtils.setPref(activity,requestId + adView.getTag().toString(),"aa");
                    AdUtils.reportEvent("http://stats.example/track/event/click",activity,requestId,advertId,5,"guangdiantong");
                }
                infoListener.onClick(adView);
            }
        });

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Render results reach the listener without any stats report.
                infoListener.onRenderSuess(adView);
            }
        });
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                infoListener.onRenderFail(adView);
            }
        });
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // If the activity is gone or finishing, no view is rendered and errorListener is called
        // directly on the calling thread rather than posted to the UI thread.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A null or empty list counts as a failure, logged with a fixed message, not as a
            // success with no views.
            if(list == null || list.size() == 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorReporter.logError("showInformationError","code:A数量为0");
                        errorListener.onerror();
                    }
                });
            }
            else {
                // Tags are the index as text, "0", "1", and so on; with the load's requestId they
                // key the first click of each view, so each load tracks its own.
                List<View> views = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    NativeExpressADView view = list.get(i);

                    // Pattern type 2 is a video ad
                    if(view.getBoundData().getAdPatternType() == 2) {
                        // Only video views get a media listener, bound through AdController with
                        // the same infoListener.
                        manager.bindMediaListener(activity,view,infoListener);
                    }

                    // render only starts rendering; its outcome is delivered to onRenderSuccess or
                    // onRenderFail.
                    view.render();

                    view.setTag(i + "");
                    views.add(view);
                }
                // views is filled before this is posted and is not changed afterwards, so the
                // listener receives every view already tagged and with render started.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdUtils.reportEvent("http://stats.example/track/event/request_success",activity,requestId,advertId,5,"guangdiantong");
                        infoListener.loadSuccess(views);
                    }
                });
            }
        } else {
            errorListener.onerror();
        }
    }
}
