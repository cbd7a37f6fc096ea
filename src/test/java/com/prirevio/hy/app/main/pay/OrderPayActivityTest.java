/*
 * Opens the workspace and then a web page, and asks the page's bridge to open the pay page for an
 * order, capturing the JSON answer. The pay activity is started from the recorded for-result
 * intent. It shows the amount and two channels, and with the first channel chosen the pay button
 * is enabled. Paying by WeChat fails with a toast because WeChat is not installed, and the screen
 * stays open. Pressing back finishes it, its result is handed back to the web page, and the page's
 * answer carries code 500.
 */
package com.prirevio.hy.app.main.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragmentTest;
import com.prirevio.hy.app.main.web.QfySdkImplTest;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A page asks to pay an order: channels and amount shown, WeChat (not installed here) leaves it unpaid, the page hears it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class OrderPayActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void payPageShowsChannelsAndOrderWeChatLeavesItUnpaidAndThePageHears() throws Exception {
        Activity web = QfySdkImplTest.openWebPage(WorkSpaceFragmentTest.openWorkspace());
        // A one-slot array lets the callback store the answer, since a lambda cannot assign a
        // local variable.
        JsonObject[] answer = {null};
        QfySdkImplTest.bridge(web).dispatch("openPayPage", "{\"platformOrderNumber\":\"PO202612160002\",\"businessOrderUuid\":\"bo2\"}",
                d -> answer[0] = new Gson().fromJson(d, JsonObject.class));
        // The bridge starts the pay screen for result; keeping the request lets its result be
        // delivered back later.
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        Activity pay = Screens.start(request.intent);
        ImSession.await("1280.00");
        assertTrue(Screens.texts().containsAll(java.util.List.of("微信支付", "对公转账")));
        // An enabled pay button before any tap shows that a channel is already selected.
        assertTrue("first channel chosen", pay.findViewById(R.id.order_pay_to_pay).isEnabled());

        pay.findViewById(R.id.order_pay_to_pay).performClick();
        ImSession.settle();
        assertEquals("支付失败未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        // The pay screen's result code and intent are passed to the web page by hand, completing
        // the for-result round trip.
        shadowOf(web).receiveResult(request.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        ImSession.settle();
        // 500 is the code the page gets when the pay screen closes with the order unpaid.
        assertEquals(500, answer[0].get("code").getAsInt());
    }
}
