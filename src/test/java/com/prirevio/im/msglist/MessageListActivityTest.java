package com.prirevio.im.msglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.hl.uikit.UIKitToolbar;
import com.netease.nim.demo.DemoCache;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.UserManager;
import com.prirevio.im.addressbook.contact.MyContactsFragment;
import com.prirevio.repository.bean.UserInfo;
import com.prirevio.stub.StandIns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirevio.im.addressbook.organization.OrganizationFragment;
import com.prirevio.im.team.create.CreateTeamFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MessageListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Job: the module's own start logs the stored user in to the IM, and its "+" menu offers its four entries and opens each: contacts, organisation, create team, the scanner. */
    @Test
    public void startLogsInAndMenuOpensContacts() throws Exception {
        // a stored session of 张明 (server login only, no IM login yet)
        String token = com.prirevio.hy.HyTest.token("13800000001");
        UserInfo user = new Gson().fromJson(ImSession.post("yjy/organ/a/login/user/info/v3", token, "{}").get("data"), UserInfo.class);
        UserManager.INSTANCE.setUser(user);

        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class));
        ImSession.settle();
        // logged in to the IM itself (DemoCache may still name the account of an earlier run)
        assertEquals(com.netease.nimlib.sdk.StatusCode.LOGINED, com.netease.nimlib.sdk.NIMClient.getStatus());
        assertEquals("im_u1", DemoCache.getAccount());
        // the start asks for its permissions (an intent with no component): not a screen to follow
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        menu(list);
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(java.util.List.of("扫一扫", "创建群组", "通讯录", "我的组织")));
        assertTrue(opened(list, "通讯录").stream().anyMatch(f -> f instanceof MyContactsFragment));
        menu(list);
        assertTrue(opened(list, "我的组织").stream().anyMatch(f -> f instanceof OrganizationFragment));
        menu(list);
        // the screen itself, not the member search that its search bar opens on focus
        assertTrue(opened(list, "创建群组").stream().anyMatch(f -> f instanceof CreateTeamFragment));

        // 扫一扫 opens the scanner; a login code it returns is handed to ScanQRCodeUtil, which asks to confirm the login
        menu(list);
        tap(list, "扫一扫");
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "{\"token\":\"qr-1\"}"));
        Screens.idle(500);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("是否确认使用当前账号登录？"));
    }

    private static void menu(Activity list) throws Exception {
        java.lang.reflect.Field f = UIKitToolbar.class.getDeclaredField("rightContainer");
        f.setAccessible(true);
        ((ViewGroup) f.get(list.findViewById(R.id.uikit_toolbar))).getChildAt(0).performClick();
        Screens.idle(500);
    }

    /** Taps the menu item (the popup sits in the list's window) and returns the fragments of the screen it starts. */
    private static java.util.List<Fragment> opened(Activity list, String item) throws Exception {
        tap(list, item);
        return ((FragmentActivity) Screens.follow(list)).getSupportFragmentManager().getFragments();
    }

    private static void tap(Activity list, String item) {
        android.view.View v = find(list.getWindow().getDecorView(), item);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
