/*
 * Runs the password-login tests and holds the helpers the other login and register tests build on.
 * open starts the password screen and waits for its key, and login fills in phone, password and
 * the agreement box, then taps. awaitField and awaitNext wait for state that arrives with server
 * answers, and next reads the last started intent. Screen fields are read by reflection through
 * getQuiet. Two scenarios run: a wrong then a right password, and three wrong passwords after
 * which an image code is required.
 */
package com.prirevio.hy.app.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.prirevio.stub.server.StubServer;

import java.lang.reflect.Field;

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

    public static Activity open() throws Exception {
        Activity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class));
        // Callers can log in right away because the screen already holds its publicKey when this
        // returns.
        awaitField(a, "publicKey");
        return a;
    }

    /** Waits until the screen holds what the server sent it (RSA key, image code uuid, upload) in the named field. */
    static String awaitField(Activity a, String name) throws Exception {
        // getDeclaredField looks only at the activity's own class, so the field must be declared
        // there, not inherited; setAccessible lets a non-public field be read.
        Field f = a.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // The field name is the assert message, so a timeout says which value never arrived.
        assertTrue(name, ImSession.await(() -> getQuiet(f, a) != null));
        return (String) getQuiet(f, a);
    }

    /** Waits for the screen that the given one starts (on a server answer) and opens it. */
    static Activity awaitNext(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent in place for Screens.follow to take and
        // launch.
        assertTrue(ImSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return Screens.follow(from);
    }

    public static void login(Activity a, String mobile, String pwd) throws Exception {
        ((EditText) a.findViewById(R.id.pwd_login_phone_input)).setText(mobile);
        ((EditText) a.findViewById(R.id.pwd_login_pwd_input)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.check_box_agree)).setChecked(true);
        // Fails here, with a message, instead of letting a click on a disabled button pass
        // silently.
        assertTrue("login button enabled", a.findViewById(R.id.pwd_login_to_login).isEnabled());
        a.findViewById(R.id.pwd_login_to_login).performClick();
    }

    /** The activity that was started last (not launched: the next screens have their own tests). */
    static String next() {
        // getNextStartedActivity removes the intent it returns, so each call reads a different
        // started activity.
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

    @Test
    public void afterThreeWrongPasswordsTheServersImageCodeLetsTheRightOneIn() throws Exception {
        Activity a = open();
        View row = a.findViewById(R.id.login_image_code_layout);
        // Three refused logins in a row: the image code row must stay hidden before each one and
        // show only after the third answer.
        for (int i = 0; i < 3; i++) {
            assertFalse("image code row before the server asks", row.isShown());
            login(a, "13800000002", "wrong123");
            ImSession.await("手机号或密码错误");
        }
        assertTrue(row.isShown());
        // Keeps the first image code's uuid so that the refresh after a wrong image code can be
        // detected.
        String first = awaitField(a, "imgUuid");
        Field uuid = PwdLoginActivity.class.getDeclaredField("imgUuid");
        uuid.setAccessible(true);

        ((EditText) a.findViewById(R.id.pwd_login_image_code_input)).setText("abcd");
        login(a, "13800000002", "abc12345");
        ImSession.await("图形验证码错误");
        // The wrong image code makes the screen fetch a new uuid, and the right text must then
        // come from StubServer.imageCodeText for that new uuid.
        assertTrue(ImSession.await(() -> !first.equals(getQuiet(uuid, a)))); // a new one
        ((EditText) a.findViewById(R.id.pwd_login_image_code_input)).setText(StubServer.imageCodeText((String) getQuiet(uuid, a)));
        login(a, "13800000002", "abc12345");
        assertTrue(ImSession.await(a::isFinishing));
        assertEquals(MainActivity.class.getName(), next());
    }

    /**
     * Wraps the checked IllegalAccessException so that reads fit inside the lambdas passed to
     * ImSession.await.
     */
    static Object getQuiet(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
