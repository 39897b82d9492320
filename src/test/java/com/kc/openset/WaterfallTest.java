/*
 * Checks the order in which an advert id's networks are tried, and the error each kind of failure
 * gives. noFillMovesOnToTheNextNetwork queues chuanshanjia with a no-fill code id ahead of
 * opendsp. eachFailureGivesItsCode sets up one advert id per failure and compares the first
 * callback with the expected S code.
 */
package com.kc.openset;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kc.openset.example.PrintingListener;

import java.util.concurrent.Callable;

import org.junit.Test;

public class WaterfallTest extends AdTestBase {
    @Test
    public void noFillMovesOnToTheNextNetwork() {
        initSdk();
        // With 2001 in NO_FILL, the chuanshanjia stub reports an error, so the insert has to come
        // from opendsp next; the plat=opendsp event confirms this.
        TTAdSdk.NO_FILL.add("2001");
        try {
            server.sequence("insert", "chuanshanjia", "2001");
            server.sequence("insert", "opendsp", "2002");
            PrintingListener listener = new PrintingListener("insert", false);
            OSETInsert.getInstance().show(activity, "insert", listener);
            waitFor(listener, "onShow");
            // Only onShow so far: the failed first network must not surface as an onError.
            assertEquals("[onShow]", listener.calls.toString());
            waitForEvent("plat=opendsp");
        } finally {
            TTAdSdk.NO_FILL.remove("2001");
        }
    }

    @Test
    public void eachFailureGivesItsCode() {
        initSdk();
        server.sequence("unregistered", "huiliang", "3001");
        server.sequence("emptyKey", "opendsp", "");
        server.answer("code3", "{\"code\":3,\"message\":\"x\"}");
        server.answer("garbled", "not json");
        // fail makes the request for the advert id down fail, which is expected below as S70001.
        server.fail("down");
        server.sequence("closed", "opendsp", "3002");
        assertEquals("onError S70002 未能匹配到合适的广告", firstCall("unregistered", false));
        assertEquals("onError S70002 未能匹配到合适的广告", firstCall("emptyKey", false));
        assertEquals("onError S3 x", firstCall("code3", false));
        assertEquals("onError S71000 解析失败", firstCall("garbled", false));
        assertEquals("onError S70001 网络请求失败", firstCall("down", false));
        assertEquals("onError S70070 activity已经被关闭", firstCall("closed", true));
    }

    /** Shows an insert for advertId, finishing the activity first when asked, and gives the first callback. */
    private String firstCall(String advertId, boolean finish) {
        final PrintingListener listener = new PrintingListener(advertId, false);
        OSETInsert.getInstance().show(activity, advertId, listener);
        if (finish) {
            // Finishing the activity right after show is expected to give the S70070 error for a
            // closed activity.
            activity.finish();
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !listener.calls.isEmpty();
            }
        });
        return listener.calls.get(0);
    }
}
