/*
 * Records every ad callback the SDK delivers, as a string in arrival order, and can also print it
 * under a label. It also collects the views handed over by the load-success callbacks. One
 * instance implements five listener interfaces, so it can be passed to any ad format. Every
 * override funnels through the private call method, and tests poll has for the exact string a
 * callback produces. Both lists are copy-on-write, so a callback can append while another thread
 * reads them without a lock.
 */
package com.kc.openset.example;

import android.view.View;

import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoContentListener;
import com.kc.openset.OSETVideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What an app hands the SDK: it prints every callback under a label and keeps them in order, with the views it is
 * given, for the example and the tests to read.
 */
public class PrintingListener implements OSETListener, OSETVideoListener, OSETInformationListener,
        OSETDrawInformationListener, OSETVideoContentListener {
    public final String label;
    public final boolean print;
    /**
     * Each entry is the exact key that has matches, such as "loadSuccess 2" or "onError code
     * message", so a waiter must spell out any argument part as well.
     */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * Filled only by the two loadSuccess overloads, in delivery order; the examples add these
     * views to a container and click the first.
     */
    public final List<View> views = new CopyOnWriteArrayList<>();

    public PrintingListener(String label, boolean print) {
        this.label = label;
        this.print = print;
    }

    /**
     * The call is stored before anything is printed, so it is recorded even when print is false.
     */
    private void call(String name) {
        calls.add(name);
        if (print) {
            System.out.println(label + ": " + name);
        }
    }

    /**
     * Compares whole strings, not prefixes: after loadSuccess with a list of two views,
     * has("loadSuccess") is false and has("loadSuccess 2") is true.
     */
    public boolean has(String name) {
        return calls.contains(name);
    }

    @Override public void onShow() { call("onShow"); }
    @Override public void onClick() { call("onClick"); }
    @Override public void onClose() { call("onClose"); }
    @Override public void onError(String code, String message) { call("onError " + code + " " + message); }
    @Override public void onLoad() { call("onLoad"); }
    @Override public void onVideoEnd() { call("onVideoEnd"); }
    @Override public void onReward() { call("onReward"); }

    /**
     * Records the list size, so waiting for "loadSuccess 2" means both requested views arrived in
     * a single call.
     */
    @Override public void loadSuccess(List<View> list) { views.addAll(list); call("loadSuccess " + list.size()); }
    @Override public void loadSuccess(View view) { views.add(view); call("loadSuccess view"); }
    @Override public void onShow(View view) { call("onShow view"); }
    @Override public void onClick(View view) { call("onClick view"); }
    @Override public void onClose(View view) { call("onClose view"); }
    @Override public void onRenderSuess(View view) { call("onRenderSuess view"); }
    @Override public void onRenderFail(View view) { call("onRenderFail view"); }
    /**
     * Only the code is recorded; the message is dropped, so waiters match on "onVideoPlayError "
     * plus the code.
     */
    @Override public void onVideoPlayError(View view, String code, String message) { call("onVideoPlayError " + code); }

    @Override public void onAdClicked(View view) { call("onAdClicked view"); }
    @Override public void onAdShow(View view) { call("onAdShow view"); }
    /**
     * The recorded integer code tells this overload apart from the single-argument onRenderFail,
     * which records "onRenderFail view".
     */
    @Override public void onRenderFail(View view, String message, int code) { call("onRenderFail " + code); }
    @Override public void onRenderSuccess(View view) { call("onRenderSuccess view"); }
    @Override public void onVideoLoad() { call("onVideoLoad"); }
    @Override public void onVideoAdStartPlay() { call("onVideoAdStartPlay"); }
    @Override public void onVideoAdPaused() { call("onVideoAdPaused"); }
    @Override public void onVideoAdContinuePlay() { call("onVideoAdContinuePlay"); }
    @Override public void onProgressUpdate(long current, long duration) { call("onProgressUpdate"); }
    @Override public void onVideoAdComplete() { call("onVideoAdComplete"); }
}
