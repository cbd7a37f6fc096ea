/*
 * Opens SettingFragment in its container activity through FragmentContainerActivityKt with an
 * expired stored session. It then clicks a button that sends a request and checks, through
 * BaseActivityTest's helper, that the app ends on password login.
 */
package com.prirevio.hy.app.main.base;

import android.app.Activity;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.setting.SettingFragment;
import com.prirevio.hy.base.BaseActivityTest;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An expired session on an MVVM screen (the server's no-login answer): logout, password login, stack cleared. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void noLoginAnswerLogsOutToPasswordLogin() throws Exception {
        BaseActivityTest.session("expired");
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), SettingFragment.class, null);
        // The screen was only queued by startFragment. follow(null) starts it, and would return
        // null if nothing had been queued.
        Activity settings = Screens.follow(null);
        settings.findViewById(R.id.account_cancel).performClick(); // asks the server
        // Lets the request and its answer complete before the result is checked.
        ImSession.settle();
        BaseActivityTest.assertOnPasswordLogin(settings);
    }
}
