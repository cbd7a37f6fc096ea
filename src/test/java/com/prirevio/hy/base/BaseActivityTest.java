/*
 * Robolectric tests that a logout click and a rejected session token each end on password login,
 * with every screen opened before it finishing. The helpers are public static so other tests can
 * store a session and check the same end state. setUp starts StandIns before each test, and
 * session stores the token in UserMgr before any screen opens.
 */
package com.prirevio.hy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity;
import com.prirevio.hy.app.main.login.EVPIActivity;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logout and an expired session on the MVP screens: the user lands on password login with the stack cleared. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Stores a session as the login screens do; returns the token. */
    public static String session(String token) {
        // Only the token is set on the UserInfo. Setting the login flag lets assertOnPasswordLogin
        // later see that logout cleared it.
        UserInfo info = new UserInfo();
        info.token = token;
        UserMgr.getInstance().setUserInfo(info);
        UserMgr.getInstance().setIsLogin(true);
        return token;
    }

    static Activity open(Class<? extends Activity> type) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Asserts that every given screen is closing and that password login was opened, logged out. */
    public static void assertOnPasswordLogin(Activity... stack) throws Exception {
        // Each screen is polled through ImSession.await up to its time limit, and the message
        // names any screen that did not finish. After that, the activity Screens.follow reports
        // must be PwdLoginActivity.
        for (Activity a : stack) assertTrue(a + " finished", ImSession.await(a::isFinishing));
        assertEquals(PwdLoginActivity.class, Screens.follow(null).getClass());
        assertFalse(UserMgr.getInstance().isLogin());
    }

    @Test
    public void logoutEndsTheServerSessionAndClearsTheStack() throws Exception {
        // Logs in by mobile and password through the HTTP API and stores the returned token, so
        // the server holds a real session for logout to end.
        String token = session(ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"13800000005\",\"password\":\"abc12345\"}").getAsJsonObject("data").get("token").getAsString());
        // A screen left below the one that logs out, so the test shows that the whole stack
        // finishes and not only the top screen.
        Activity below = open(EnterpriseBeingActivity.class);
        ImSession.settle();
        Activity evpi = open(EVPIActivity.class);
        evpi.findViewById(R.id.perfect_info_login_out).performClick();
        ImSession.settle();
        assertOnPasswordLogin(below, evpi);
        // Reusing the old token must now get code 3004 from the user-info endpoint, which shows
        // the session ended on the server as well.
        assertEquals(3004, ImSession.post("yjy/organ/a/login/user/info/v3", token, "{}").get("code").getAsInt());
    }

    @Test
    public void expiredSessionOnAScreenLogsOut() throws Exception {
        // A token the server does not accept, so the data the screen loads takes the
        // expired-session path.
        session("expired");
        Activity a = open(EnterpriseBeingActivity.class); // loads the enterprises
        ImSession.settle();
        assertOnPasswordLogin(a);
    }
}
