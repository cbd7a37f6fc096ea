/*
 * Covers joining an enterprise from a scanned QR code. The landing starts the scanner for a
 * result, and the test answers with a QR URL on the app's base URL. The landing then opens the
 * join screen for that enterprise. Pressing join submits the application, finishes that screen and
 * puts the enterprise in the user's list. The landing then shows it.
 */
package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Joining an enterprise from its scanned QR code on the landing: detail shown, join sent, the landing lists it. */
@RunWith(RobolectricTestRunner.class)
public class JoinEnterpriseActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void scannedEnterpriseCodeShowsItAndJoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted so the scan area starts the scanner instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String token = HySession.login("13800000005");
        Activity landing = Screens.start(new Intent(app, EnterpriseBeingActivity.class));
        // Waits for the landing's first load before the scan is tapped.
        ImSession.settle();

        landing.findViewById(R.id.enterprise_being_layout_to_scan).performClick();
        Screens.idle(500);
        Intent scanner = shadowOf(landing).getNextStartedActivityForResult().intent;
        shadowOf(app).getNextStartedActivity(); // the scanner: not followed, it answers below
        // "codedContent" carries the scanned text: the server base URL plus a QR path. The landing
        // must resolve this text to the join screen.
        shadowOf(landing).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", Repository.INSTANCE.getBaseUrl() + "api/v1/common/qrcode/qr_e1"));
        // The join screen is started only after the QR lookup answers, so the test waits for a
        // start before following it.
        assertTrue(ImSession.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Activity join = Screens.follow(landing);
        assertEquals(JoinEnterpriseActivity.class, join.getClass());
        ImSession.await("普瑞建设有限公司");

        join.findViewById(R.id.join_enterprise_to_join).performClick();
        ImSession.settle();
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // A successful join toasts and closes the join screen, returning to the landing.
        assertTrue(join.isFinishing());
        assertEquals("普瑞建设有限公司", HySession.get("api/v1/enterprise/enterprise/list?contractorType=0", token)
                .getAsJsonObject("data").getAsJsonArray("myList").get(0).getAsJsonObject().get("enterpriseName").getAsString());
        // The landing, back in front, must show the joined enterprise under its "mine" heading.
        ImSession.await("我的企业");
    }
}
