/*
 * Covers register and reset password through PwdSetActivity, StepOneActivity and StepTwoActivity
 * against StubServer. setPassword is the shared path. It types the phone and the image code that
 * StubServer gives for the screen's current uuid, and waits for step one. There it resends the SMS
 * code once the countdown ends and types the last SMS code. On step two it sets the password twice
 * and expects all three screens finished with password login started. The tests then log in with
 * the new password, where the reset also has the old one refused, and check the tips for a taken
 * phone, a wrong SMS code and unequal passwords.
 */
package com.prirevio.hy.app.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.prirevio.stub.server.StubServer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register and reset password: phone and image code, SMS code, new password, back at password login where it works. */
@RunWith(RobolectricTestRunner.class)
public class PwdSetActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** From the phone screen (PwdSetActivity) through both steps; returns the password login it lands on. */
    static Activity setPassword(Activity pwdSet, String mobile, String pwd) throws Exception {
        ((EditText) pwdSet.findViewById(R.id.pwd_set_phone_input)).setText(mobile);
        ((EditText) pwdSet.findViewById(R.id.pwd_set_image_code_input)).setText(StubServer.imageCodeText(PwdLoginActivityTest.awaitField(pwdSet, "imgUuid")));
        // Asks for the SMS code; the server's answer is what starts step one.
        pwdSet.findViewById(R.id.pwd_set_to_get_code).performClick();
        Activity one = PwdLoginActivityTest.awaitNext(pwdSet);
        assertEquals(StepOneActivity.class, one.getClass());

        // 重新发送 once the countdown is over: the image code of the first screen still holds
        TextView resend = one.findViewById(R.id.step_one_get_code);
        // Idles 60 000 through Screens.idle, enough for the countdown to end, which the label
        // check then confirms.
        Screens.idle(60_000);
        assertEquals("重新获取验证码", resend.getText().toString());
        resend.performClick();
        // Resending with no new image code must still be accepted, shown by the button turning
        // disabled and the sent toast.
        assertTrue(ImSession.await(() -> !resend.isEnabled())); // the countdown restarts once the code is sent
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        // The code view is a compound view, so firstEdit digs out the EditText to type the last
        // SMS code into.
        firstEdit(one.findViewById(R.id.step_one_customCodeView)).setText(StubServer.lastSmsCode(mobile));
        one.findViewById(R.id.step_one_next).performClick();
        Activity two = PwdLoginActivityTest.awaitNext(one);
        assertEquals(StepTwoActivity.class, two.getClass());
        // Step two must hold its publicKey before the password is sent.
        PwdLoginActivityTest.awaitField(two, "publicKey");

        ((EditText) two.findViewById(R.id.step_two_input_pwd)).setText(pwd);
        ((EditText) two.findViewById(R.id.step_two_input_pwd_again)).setText(pwd);
        two.findViewById(R.id.step_two_complete).performClick();
        Activity login = PwdLoginActivityTest.awaitNext(two);
        // All three set-up screens finishing shows that the stack was cleared when password login
        // was started.
        assertTrue("stack cleared", pwdSet.isFinishing() && one.isFinishing() && two.isFinishing());
        assertEquals(PwdLoginActivity.class, login.getClass());
        PwdLoginActivityTest.awaitField(login, "publicKey");
        return login;
    }

    /**
     * Searches depth-first in child order and returns the first EditText; null when v holds none.
     */
    static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void registerThenLoginLeadsToCompletingInfo() throws Exception {
        Activity login = PwdLoginActivityTest.open();
        login.findViewById(R.id.pwd_login_to_register).performClick();
        Activity pwdSet = Screens.follow(login);
        assertEquals(PwdSetActivity.class, pwdSet.getClass());
        android.widget.ImageView code = pwdSet.findViewById(R.id.pwd_set_image_code);
        // Waits until the image code has been set on the ImageView as a bitmap.
        assertTrue("the image code is drawn", ImSession.await(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));

        Activity again = setPassword(pwdSet, "13900000009", "new12345");
        PwdLoginActivityTest.login(again, "13900000009", "new12345");
        assertTrue(ImSession.await(again::isFinishing));
        // A newly registered account is sent to EVPIActivity, not to the main screen.
        assertEquals(EVPIActivity.class.getName(), PwdLoginActivityTest.next());
    }

    @Test
    public void resetPasswordMakesTheNewOneWorkAndTheOldOneFail() throws Exception {
        Activity first = PwdLoginActivityTest.open();
        first.findViewById(R.id.pwd_login_to_find_pwd).performClick(); // the link is hidden on this screen
        Activity login = setPassword(Screens.follow(first), "13800000003", "reset678");

        // After the reset the old password must be refused with the server's tip.
        PwdLoginActivityTest.login(login, "13800000003", "abc12345");
        ImSession.await("手机号或密码错误");
        PwdLoginActivityTest.login(login, "13800000003", "reset678");
        assertTrue(ImSession.await(login::isFinishing));
        assertEquals(MainActivity.class.getName(), PwdLoginActivityTest.next());
    }

    @Test
    public void takenPhoneWrongSmsCodeAndUnequalPasswordsShowTheirTips() throws Exception {
        Activity login = PwdLoginActivityTest.open();
        login.findViewById(R.id.pwd_login_to_register).performClick();
        Activity pwdSet = Screens.follow(login);
        Field uuid = PwdSetActivity.class.getDeclaredField("imgUuid");
        uuid.setAccessible(true);
        // Keeps the first uuid so that the refresh after tapping the image can be detected.
        String first = PwdLoginActivityTest.awaitField(pwdSet, "imgUuid");
        ((EditText) pwdSet.findViewById(R.id.pwd_set_phone_input)).setText("13800000001");
        ((EditText) pwdSet.findViewById(R.id.pwd_set_image_code_input)).setText(StubServer.imageCodeText(first));
        pwdSet.findViewById(R.id.pwd_set_to_get_code).performClick();
        // An already registered phone is refused before any SMS code is sent.
        ImSession.await("该手机号已注册");

        pwdSet.findViewById(R.id.pwd_set_image_code).performClick(); // a new image code
        // The image code can be used only after the uuid has changed.
        assertTrue(ImSession.await(() -> !first.equals(PwdLoginActivityTest.getQuiet(uuid, pwdSet))));
        ((EditText) pwdSet.findViewById(R.id.pwd_set_phone_input)).setText("13900000008");
        ((EditText) pwdSet.findViewById(R.id.pwd_set_image_code_input)).setText(StubServer.imageCodeText((String) uuid.get(pwdSet)));
        pwdSet.findViewById(R.id.pwd_set_to_get_code).performClick();
        Activity one = PwdLoginActivityTest.awaitNext(pwdSet);
        String code = StubServer.lastSmsCode("13900000008");
        // Types a surely wrong SMS code, using the same choice between 000000 and 111111 as the
        // code login test.
        firstEdit(one.findViewById(R.id.step_one_customCodeView)).setText(code.equals("000000") ? "111111" : "000000");
        one.findViewById(R.id.step_one_next).performClick();
        // The server's error code appears in the tip.
        ImSession.await("验证码错误(3002)");

        firstEdit(one.findViewById(R.id.step_one_customCodeView)).setText(code);
        one.findViewById(R.id.step_one_next).performClick();
        // The right code moves the flow on to step two.
        Activity two = PwdLoginActivityTest.awaitNext(one);
        ((EditText) two.findViewById(R.id.step_two_input_pwd)).setText("new12345");
        ((EditText) two.findViewById(R.id.step_two_input_pwd_again)).setText("new12346");
        two.findViewById(R.id.step_two_complete).performClick();
        // Unequal passwords are refused before anything is sent.
        ImSession.await("两次密码不一致");
        // Posts a login straight to the API with the password that step two refused; an answer
        // code of 3002 shows the flow created no account.
        assertEquals(3002, ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"13900000008\",\"password\":\"new12345\"}").get("code").getAsInt()); // not registered
    }
}
