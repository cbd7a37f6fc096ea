/*
 * Drives the SMS-code login screen under Robolectric, from the password login screen until the
 * main screen is started. The test opens password login through PwdLoginActivityTest.open and
 * switches mode. It then takes the code screen through sending a code, a login refused for the
 * unticked agreement, a refused wrong code and an accepted right one. PwdLoginActivityTest
 * supplies the field waits and the read of the last started activity.
 */
package com.prirevio.hy.app.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.prirevio.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SMS-code login, reached from password login: the code is sent with a countdown, and login with it leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void codeSentWithCountdownThenLoginWithItLeadsToMain() throws Exception {
        Activity pwd = PwdLoginActivityTest.open();
        pwd.findViewById(R.id.pwd_login_other_mode).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The tap only records an intent on the application's shadow, and Screens.start launches
        // it so the code screen exists as an Activity.
        Activity a = Screens.start(shadowOf(app).getNextStartedActivity());
        assertEquals(LoginActivity.class, a.getClass());
        // Waits until the code screen holds its publicKey, so the later login taps do not run
        // before the server's key has arrived.
        PwdLoginActivityTest.awaitField(a, "publicKey");
        while (shadowOf(app).getNextStartedActivity() != null) ; // its permission requests

        ((EditText) a.findViewById(R.id.login_phone_input)).setText("13800000002");
        TextView getCode = a.findViewById(R.id.login_get_code);
        getCode.performClick();
        // The button turning disabled is the sign that the code went out and the countdown runs.
        assertTrue(ImSession.await(() -> !getCode.isEnabled()));
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("s后重新获取"));

        // Reads the code the server issued for this phone so a surely wrong one can be typed
        // first: a code of 000000 gets 111111, any other gets 000000.
        String code = StubServer.lastSmsCode("13800000002");
        ((EditText) a.findViewById(R.id.login_code_input)).setText(code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.login_to_login).performClick(); // agreement not ticked
        // Lets the toast be posted before it is read.
        Screens.idle(100);
        assertEquals("请先阅读并同意《" + a.getString(R.string.app_name) + "用户协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.check_box_agree)).setChecked(true);
        a.findViewById(R.id.login_to_login).performClick();
        // With the agreement ticked, the wrong code reaches the server, and its error tip is
        // awaited.
        ImSession.await("验证码错误");

        ((EditText) a.findViewById(R.id.login_code_input)).setText(code);
        assertTrue(a.findViewById(R.id.login_to_login).isEnabled());
        a.findViewById(R.id.login_to_login).performClick();
        // A successful login finishes the code screen; next() then reads the intent it started,
        // without launching it.
        assertTrue(ImSession.await(a::isFinishing));
        assertEquals(MainActivity.class.getName(), PwdLoginActivityTest.next());
    }
}
