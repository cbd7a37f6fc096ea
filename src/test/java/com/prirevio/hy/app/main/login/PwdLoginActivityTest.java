package com.prirevio.hy.app.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Password login through its screen against the server stand-in: the server's error tip, then into the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    static Activity open() throws Exception {
        Activity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class));
        ImSession.settle(); // the RSA public key
        return a;
    }

    static void login(Activity a, String mobile, String pwd) throws Exception {
        ((EditText) a.findViewById(R.id.pwd_login_phone_input)).setText(mobile);
        ((EditText) a.findViewById(R.id.pwd_login_pwd_input)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.check_box_agree)).setChecked(true);
        a.findViewById(R.id.pwd_login_to_login).performClick();
    }

    /** The activity that was started last (not launched: the next screens have their own tests). */
    static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wrongPasswordShowsServerTipThenRightOneLeadsToMain() throws Exception {
        Activity a = open();
        login(a, "13800000001", "wrong123");
        ImSession.await("手机号或密码错误");

        login(a, "13800000001", "abc12345");
        assertTrue(ImSession.await(() -> a.isFinishing()));
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(UserMgr.getInstance().isLogin());
        assertEquals("e1", UserMgr.getInstance().getUserInfo().enterpriseUuid);
    }
}
