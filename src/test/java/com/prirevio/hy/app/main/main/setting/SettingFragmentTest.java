/*
 * Opens the settings fragment in a container activity for a given seed user and drives each entry
 * against the test server. The password test goes through two screens and checks the server's
 * refusal texts before succeeding. The update test downloads an installer, clears a cache file,
 * then logs out of both the app and IM. The cancel test refuses one user and cancels another, and
 * the last test opens the mini program. editIn finds the text field nested inside the composite
 * code view.
 */
package com.prirevio.hy.app.main.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hl.arch.base.FragmentContainerActivity;
import com.hl.arch.base.FragmentContainerActivityKt;
import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.prirevio.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: change password in two steps; update check with download; cache size and clearing; logout; account cancel; the mini program. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * The Robolectric application, used both for launching screens and for reading which
     * activities were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Logs in before starting the fragment so the screen opens with a session; follow returns the
     * container activity and idle lets it settle.
     */
    private Activity settings(String mobile) throws Exception {
        HySession.login(mobile);
        FragmentContainerActivityKt.startFragment(app, SettingFragment.class, null);
        Activity a = Screens.follow(null);
        Screens.idle(500);
        return a;
    }

    /**
     * Depth-first search that returns the first EditText at or below v, or null when there is
     * none; the code view is a group with its input nested inside.
     */
    private static EditText editIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editIn(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void passwordChangedInTwoSteps() throws Exception {
        Activity a = settings("13800000002");
        Screens.find(R.id.ll_modify_pwd).performClick();
        Activity first = Screens.follow(a);
        // The phone number is shown masked, with its middle four digits hidden.
        assertEquals("138****0002", ((TextView) Screens.find(R.id.user_phone)).getText().toString());
        Screens.find(R.id.pwd_set_to_get_code).performClick();
        assertTrue(ImSession.await(() -> StubServer.lastSmsCode("13800000002") != null));
        String code = StubServer.lastSmsCode("13800000002");
        // the server's refusals show in the screen's tip: a wrong code, then a too-short password
        editIn(Screens.find(R.id.customCodeView)).setText(code.equals("000000") ? "111111" : "000000");
        ImSession.settle();
        // Filling the code view submits it with no button press; the settle lets the server's
        // refusal reach the tip.
        assertEquals("验证码错误", ((TextView) first.findViewById(R.id.error_tip_text)).getText().toString());
        editIn(Screens.find(R.id.customCodeView)).setText(code);
        ImSession.settle();
        // The correct code moves on to the second step, which follow returns so its own tip can be
        // read.
        Activity second = Screens.follow(first);
        assertTrue(ImSession.await(() -> Screens.find(R.id.step_two_input_pwd) != null));
        ImSession.settle();
        ((EditText) Screens.find(R.id.step_two_input_pwd)).setText("abc12");
        ((EditText) Screens.find(R.id.step_two_input_pwd_again)).setText("abc12");
        Screens.find(R.id.step_two_complete).performClick();
        ImSession.settle();
        // Five characters fall short of the required length, so the second step shows the refusal.
        assertEquals("密码长度须为6-20位", ((TextView) second.findViewById(R.id.error_tip_text)).getText().toString());
        ((EditText) Screens.find(R.id.step_two_input_pwd)).setText("newpass123");
        ((EditText) Screens.find(R.id.step_two_input_pwd_again)).setText("newpass123");
        Screens.find(R.id.step_two_complete).performClick();
        // Polls until a login with the new password returns 3001, because the change takes effect
        // asynchronously.
        assertTrue(ImSession.await(() -> {
            try {
                return ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                        "{\"userMobile\":\"13800000002\",\"password\":\"newpass123\"}").get("code").getAsInt() == 3001;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
    }

    @Test
    public void updateDownloadsTheNewApkThenCacheIsClearedThenLogout() throws Exception {
        // A 30 KB file in the external files directory makes the cache size nonzero, and its
        // removal later proves the cache was cleared.
        File junk = new File(app.getExternalFilesDir(null), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[30 * 1024]);
        }
        Activity a = settings("13800000001");
        TextView size = (TextView) Screens.find(R.id.tvCacheSize);
        String before = size.getText().toString();
        assertNotEquals("0KB", before);

        ImSession.click("检查更新");
        ImSession.await("发现新版本");
        Screens.find(R.id.btn_update_sure).performClick();
        // The installer is recognised by the APK MIME type; peek leaves the intent queued, and the
        // next line consumes it so the later check for the login screen sees the right intent.
        assertTrue("installer opened", ImSession.await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        }));
        shadowOf(app).getNextStartedActivity();

        ImSession.click("清除缓存");
        Screens.find(R.id.tips_pop_sure).performClick();
        Screens.idle(500);
        assertFalse(junk.exists());
        // The shown size is compared with the value read before clearing, not with a fixed value.
        assertNotEquals(before, size.getText().toString());

        ImSession.click("退出登录");
        Screens.find(R.id.tips_pop_sure).performClick();
        assertTrue(ImSession.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(PwdLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserMgr.getInstance().isLogin());
        // Logout also ends the IM session and clears the IM user's token.
        assertEquals(com.netease.nimlib.sdk.StatusCode.UNLOGIN, com.netease.nimlib.sdk.NIMClient.getStatus()); // the IM too, and its user
        assertEquals(null, com.prirevio.im.UserManager.INSTANCE.getUser().getToken());
    }

    @Test
    public void accountCancelRefusedForAnEnterpriseCreatorAndDoneForAMember() throws Exception {
        // The first seed user gets the refusal, which has only an acknowledge button.
        Activity a = settings("13800000001");
        ImSession.click("注销账号");
        ImSession.await("我知道了");
        Screens.find(R.id.account_cancel_pop_i_know).performClick();
        Screens.idle(500);

        // Finishes the first settings screen before opening one for the other user.
        a.finish();
        a = settings("13800000003");
        ImSession.click("注销账号");
        ImSession.await("确定注销");
        Screens.find(R.id.account_cancel_pop_sure).performClick();
        assertTrue(ImSession.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(PwdLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After cancelling, logging in with the old credentials no longer returns 3001.
        assertNotEquals(3001, ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"13800000003\",\"password\":\"abc12345\"}").get("code").getAsInt());
    }

    @Test
    public void miniProgramDownloadedInstalledAndOpened() throws Exception {
        settings("13800000004");
        ImSession.click("打开小程序");
        // Download and install are not observed directly; the test waits until the SDK records
        // this app id as the last one opened.
        assertTrue(ImSession.await(() -> "__UNI__APP_ID".equals(io.dcloud.feature.sdk.DCUniMPSDK.getInstance().getLastOpened())));
    }
}
