/*
 * Exercises the landing shown to a logged-in user with no default enterprise. Server state is
 * prepared through direct calls: the user completes their profile and applies to an enterprise
 * that audits joins. The test then checks how the landing lists, refreshes and enters enterprises,
 * and how it logs out. A second test drags the list down with synthetic touch events and expects a
 * reload that picks up a newly created enterprise. Both tests share the application field set in
 * setUp.
 */
package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The no-enterprise landing, reached by the password login of a user without a default enterprise. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // the lists fit on one screen
public class EnterpriseBeingActivityTest {
    /**
     * Set fresh in setUp before each test; used to read the app-wide queue of started activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // Camera permission is granted up front, so the scan button opens the scanner directly
        // instead of a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static Class<?> classOf(Intent intent) throws Exception {
        // Turns the intent's component class name into a Class, so the started screen can be
        // compared with an activity class. It throws if the intent names no component or an
        // unknown class.
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void landingListsEnterprisesEntersOneAndLogsOut() throws Exception {
        // 陈新 has finished his profile and applied to an enterprise that audits joins: no default enterprise
        String token = HyTest.token("13800000005");
        // Completing the profile first means login lands on this screen rather than on the profile
        // form. Joining an auditing enterprise leaves the user without a default enterprise.
        ImSession.post("api/v1/auth/users/completeInfo", token, "{\"userName\":\"陈新\"}");
        ImSession.post("api/v1/enterprise/enterprise/join", token, "{\"enterpriseUuid\":\"e2\",\"userName\":\"陈新\"}");

        Activity login = Screens.start(new Intent(app, PwdLoginActivity.class));
        Screens.idle(1000);
        ((EditText) login.findViewById(R.id.pwd_login_phone_input)).setText("13800000005");
        ((EditText) login.findViewById(R.id.pwd_login_pwd_input)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.check_box_agree)).setChecked(true);
        // Lets pending requests finish before login is pressed, so the click is not mixed up with
        // earlier work.
        ImSession.settle();
        login.findViewById(R.id.pwd_login_to_login).performClick();
        // Waits until the login's network answer has started some activity, then follows it to the
        // landing.
        assertTrue(ImSession.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Activity landing = Screens.follow(login);
        assertEquals(EnterpriseBeingActivity.class, landing.getClass());
        ImSession.await("云桥财务咨询");
        assertTrue(Screens.texts().contains("待加入企业"));

        // a pending application only tells the user to wait
        ImSession.click("云桥财务咨询");
        // A pending application is not entered: clicking it only toasts, and no activity is
        // checked for here.
        assertEquals("正在等待企业后台审核中", ShadowToast.getTextOfLatestToast());

        // scan opens the scanner for a result; create opens the create screen
        Screens.find(R.id.enterprise_being_btn_to_scan).performClick();
        Screens.idle(500);
        // The scanner is started for a result from the landing.
        assertEquals(CaptureActivity.class, classOf(shadowOf(landing).getNextStartedActivityForResult().intent));
        // The same start also sits in the application queue. Popping it here makes the next read
        // return the create screen's intent.
        shadowOf(app).getNextStartedActivity();
        Screens.find(R.id.enterprise_being_to_create).performClick();
        assertEquals(EnterpriseCreateActivity.class, classOf(shadowOf(app).getNextStartedActivity()));

        // once he is in an enterprise, refreshing lists it under 我的企业, and choosing it enters it
        ImSession.post("api/v1/enterprise/enterprise/join", token, "{\"enterpriseUuid\":\"e1\",\"userName\":\"陈新\"}");
        // The second join alone changes nothing on screen. Posting this event (code 2006) is what
        // makes the landing reload its list.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.prirevio.hy.common.model.EventMessage<>(2006));
        ImSession.await("普瑞建设有限公司");
        assertTrue(Screens.texts().contains("我的企业"));
        HyTest.tap("普瑞建设有限公司");
        // Choosing the enterprise starts the main screen and finishes the landing. The server then
        // reports that enterprise as the user's default.
        assertEquals(MainActivity.class, HyTest.nextStarted());
        assertTrue(landing.isFinishing());
        assertEquals("e1", HySession.get("api/v1/auth/users/get_current_user", token).getAsJsonObject("data").get("defaultEnterpriseUuid").getAsString());

        // logout from the landing: login cleared, back to the password login
        Activity again = Screens.start(new Intent(app, EnterpriseBeingActivity.class));
        // A new landing instance is used for logout, because the first one is already finishing.
        ImSession.settle();
        again.findViewById(R.id.enterprise_being_btn_login_out).performClick();
        assertEquals(PwdLoginActivity.class, HyTest.nextStarted());
        // Logout both opens the password login and clears the stored login state.
        assertFalse(UserMgr.getInstance().isLogin());
    }

    /** Pulling the list down (MaterialRefreshLayout around it) asks the server again and shows what changed. */
    @Test
    public void pullDownReloadsTheList() throws Exception {
        String token = HySession.login("13800000001");
        Screens.start(new Intent(app, EnterpriseBeingActivity.class));
        ImSession.await("云桥财务咨询");
        RecyclerView rows = (RecyclerView) Screens.find(R.id.enterprise_being_recycler_view);
        // The row count is taken once the list is shown, as the baseline for the reload check.
        int before = rows.getAdapter().getItemCount();
        ImSession.post("api/v1/enterprise/enterprise/create_enterprise", token,
                "{\"enterpriseName\":\"新桥工程\",\"enterpriseCategoryCode\":\"C01\",\"enterpriseAreaCode\":\"320102\"}");
        ImSession.settle();
        // Creating the enterprise on the server does not change the list until the user asks.
        assertEquals("no reload by itself", before, rows.getAdapter().getItemCount());

        View list = Screens.find(R.id.enterprise_being_refresh);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag: down at y=20, ten moves in 40-pixel steps from y=40 to y=400 at 40 ms
        // intervals, then up at y=400 after 500 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 400; y += 40) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));

        // Exactly one more row is expected, the enterprise created above.
        assertTrue("the pull reloads the list", ImSession.await(() -> rows.getAdapter().getItemCount() == before + 1));
    }
}
