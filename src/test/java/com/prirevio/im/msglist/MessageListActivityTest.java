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

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MessageListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Job: the module's own start logs the stored user in to the IM, and its "+" menu offers and opens its four entries. */
    @Test
    public void startLogsInAndMenuOpensContacts() throws Exception {
        // a stored session of 张明 (server login only, no IM login yet)
        String token = ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"13800000001\",\"password\":\"abc12345\"}").getAsJsonObject("data").get("token").getAsString();
        UserInfo user = new Gson().fromJson(ImSession.post("yjy/organ/a/login/user/info/v3", token, "{}").get("data"), UserInfo.class);
        UserManager.INSTANCE.setUser(user);

        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class));
        ImSession.settle();
        assertEquals("im_u1", DemoCache.getAccount());
        // the start asks for its permissions (an intent with no component): not a screen to follow
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        UIKitToolbar bar = list.findViewById(R.id.uikit_toolbar);
        java.lang.reflect.Field f = UIKitToolbar.class.getDeclaredField("rightContainer");
        f.setAccessible(true);
        ((ViewGroup) f.get(bar)).getChildAt(0).performClick();
        Screens.idle(500);
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(java.util.List.of("扫一扫", "创建群组", "通讯录", "我的组织")));
        FragmentActivity host = (FragmentActivity) ImSession.click("通讯录");
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof MyContactsFragment);
    }
}
