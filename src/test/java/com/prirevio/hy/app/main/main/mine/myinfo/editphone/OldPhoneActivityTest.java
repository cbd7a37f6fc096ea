/*
 * Walks through the phone change flow. The profile's phone row opens a screen built on the edit
 * activity, which leads to the old-number check and then to entry of the new number. The codes
 * helper fills the image code for the screen's current captcha id and the SMS code the server last
 * sent, then presses that screen's next button. Once the new number is accepted, a tip appears and
 * the user is logged out. Re-login opens the password login screen, and the server accepts the new
 * number with the old password.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.main.mine.myinfo.MyInfoActivity;
import com.prirevio.hy.app.main.main.mine.myinfo.editname.EditNameActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.prirevio.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Change phone: old number verified by image and SMS code, new number by image and SMS code, then re-login with it. */
@RunWith(RobolectricTestRunner.class)
public class OldPhoneActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Works on both phone screens because each keeps its captcha id in a field named imgUuid. It
     * waits until that field is set, then reads the matching answer from the test server. The SMS
     * code is also awaited, since it exists only after the request reaches the server.
     */
    private static void codes(Activity a, String mobile, int next) throws Exception {
        assertTrue(ImSession.await(() -> ReflectionHelpers.getField(a, "imgUuid") != null));
        String uuid = ReflectionHelpers.getField(a, "imgUuid");
        ((EditText) a.findViewById(R.id.etImageCode)).setText(StubServer.imageCodeText(uuid));
        a.findViewById(R.id.tvGetCode).performClick();
        assertTrue(ImSession.await(() -> StubServer.lastSmsCode(mobile) != null));
        ((EditText) a.findViewById(R.id.etSmsCode)).setText(StubServer.lastSmsCode(mobile));
        a.findViewById(next).performClick();
    }

    @Test
    public void phoneChangedThroughBothNumbersThenReLogin() throws Exception {
        HySession.login("13800000003");
        MyInfoActivity info = (MyInfoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        ImSession.await("13800000003");
        info.findViewById(R.id.llPhone).performClick();
        // The phone row opens EditNameActivity, whose action button leads on to the old-number
        // check.
        EditNameActivity show = HySession.until(info, EditNameActivity.class);
        show.findViewById(R.id.tvOprate).performClick();
        OldPhoneActivity old = HySession.until(show, OldPhoneActivity.class);
        codes(old, "13800000003", R.id.tvChange);

        NewPhoneActivity neu = HySession.until(old, NewPhoneActivity.class);
        ((EditText) neu.findViewById(R.id.etPhone)).setText("13900000009");
        codes(neu, "13900000009", R.id.tvNext);
        assertTrue("tip shown", ImSession.await(() -> neu.findViewById(R.id.rlTip).getVisibility() == View.VISIBLE));
        // Changing the number ends the session at once, before the re-login button is pressed.
        assertFalse(UserMgr.getInstance().isLogin());

        neu.findViewById(R.id.tvReLogin).performClick();
        assertEquals(PwdLoginActivity.class, HySession.until(neu, PwdLoginActivity.class).getClass());
        // The new number with the unchanged password must get code 3001 from the login endpoint,
        // the same code the settings test expects after a successful password change.
        assertEquals(3001, ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"13900000009\",\"password\":\"abc12345\"}").get("code").getAsInt());
    }
}
