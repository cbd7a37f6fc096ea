/*
 * Drives the splash screen through the app's first and later starts with Robolectric, using
 * Screens to launch, wait and follow started activities. On a first start the agreement popup
 * shows; agreeing leads to the password login, and a second launch in the same test shows no
 * popup. Disagreeing finishes the splash. With the first-start flag already set, a logged-in user
 * is sent to the enterprise screen or the main screen, depending on whether the user has an
 * enterprise uuid.
 */
package com.prirevio.hy.app.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the privacy agreement on a first start, then the login screen; a later start skips it. */
@RunWith(RobolectricTestRunner.class)
public class APPSplashActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void firstStartShowsAgreementThenAgreeingLeadsToPasswordLogin() throws Exception {
        Activity splash = Screens.launch();
        // The popup appears after the looper runs briefly, so 500 ms is waited before looking for
        // its agree button.
        Screens.idle(500);
        assertNotNull("agreement popup", Screens.find(R.id.agreement_agree));

        Screens.find(R.id.agreement_agree).performClick();
        // 3000 ms covers the splash delay before it starts the next screen; follow then returns
        // that started activity.
        Screens.idle(3000);
        Activity next = Screens.follow(splash);
        assertEquals(PwdLoginActivity.class, next.getClass());

        Activity again = Screens.launch();
        Screens.idle(500);
        // Agreeing is remembered across launches, so the second start has no agree button and
        // still reaches the password login.
        assertNull("no agreement once agreed", Screens.find(R.id.agreement_agree));
        Screens.idle(3000);
        assertEquals(PwdLoginActivity.class, Screens.follow(again).getClass());
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        Activity splash = Screens.launch();
        Screens.idle(500);
        Screens.find(R.id.agreement_disagree).performClick();
        Screens.idle(500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartRoutesALoggedInUserByEnterprise() throws Exception {
        // Marking the first-start file as done skips the agreement, so routeOfStart sees only the
        // splash's login-based choice.
        com.cg.baseproject.utils.android.SharedPreferencesUtils.setParam("FILE_FIRST_APP", "file_key", true);
        com.prirevio.hy.app.main.user.UserInfo user = new com.prirevio.hy.app.main.user.UserInfo();
        user.token = "t";
        com.prirevio.hy.app.main.user.UserMgr.getInstance().setUserInfo(user);
        com.prirevio.hy.app.main.user.UserMgr.getInstance().setIsLogin(true);
        // A token and the login flag with no enterpriseUuid route to the enterprise screen.
        assertEquals(com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity.class.getName(), routeOfStart());

        user.enterpriseUuid = "e1";
        com.prirevio.hy.app.main.user.UserMgr.getInstance().setUserInfo(user);
        // Setting enterpriseUuid to e1 on the same user switches the route to MainActivity.
        assertEquals(com.prirevio.hy.app.main.main.MainActivity.class.getName(), routeOfStart());
    }

    /** Starts the app and returns the screen the splash opens after its delay (not launched). */
    private static String routeOfStart() throws Exception {
        // Waits 2500 ms, past the splash delay, then requires the splash to be finishing before
        // reading the class name of the next recorded start.
        Activity splash = Screens.launch();
        Screens.idle(2500);
        assertTrue(splash.isFinishing());
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName();
    }
}
