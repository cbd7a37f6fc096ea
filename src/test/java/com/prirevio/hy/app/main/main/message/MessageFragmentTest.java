/*
 * Tests the message tab against messages sent through ImStore. Recent sessions appear as messages
 * arrive, and the toolbar menu offers scan and starting a group chat. After a login through the
 * password screen alone, the main screen logs the IM in, so a new chat is listed and counted on
 * the badge.
 */
package com.prirevio.hy.app.main.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hl.uikit.UIKitToolbar;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.hy.app.main.login.PwdLoginActivityTest;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.common.MyApplication;
import com.prirevio.im.ImSession;
import com.prirevio.im.team.create.CreateTeamFragment;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

/** The message tab: the IM's recent sessions, and its menu (scan, start a group chat). */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void showsRecentSessionsAndItsMenuStartsAGroupChat() throws Exception {
        String token = HySession.login("13800000001");
        // Sent before the main screen starts, so the tab's first load must already show it.
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "明天开会");
        MainActivity main = HyLogin.main(token, null);
        main.chooseTab(R.id.llMessage);
        View page = HyLogin.page(main, 2);
        assertTrue(HyLogin.texts(page).toString(), ImSession.await(() -> HyLogin.texts(page).contains("明天开会")));

        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "材料到了");
        // A message from a second sender while the tab is shown must appear as well.
        assertTrue(ImSession.await(() -> HyLogin.texts(page).contains("材料到了")));

        UIKitToolbar toolbar = page.findViewById(R.id.uikit_toolbar);
        // Taps the first child of each LinearLayout among the toolbar's children; the menu that
        // opens is checked by its scan entry.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.LinearLayout) ((android.view.ViewGroup) toolbar.getChildAt(i)).getChildAt(0).performClick();
        ImSession.settle();
        assertTrue(Screens.texts().contains("扫一扫"));
        // With null, tap searches the newest window, where the menu is shown.
        assertEquals(CreateTeamFragment.class.getName(), HyLogin.tap(null, "发起群聊"));
    }

    /** Logged in only through the app's own login screen: the main screen logs the IM in, so a new chat is listed and counted. */
    @Test
    public void theAppsOwnLoginLogsTheImInForTheTabAndItsUnreadCount() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).sdkInit(); // as the splash does once the agreement is accepted
        // Grants the location permissions that HyLogin.enter grants in the other tests, since this
        // path does not go through it.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.app.Activity login = PwdLoginActivityTest.open();
        PwdLoginActivityTest.login(login, "13800000001", "abc12345");
        // The IM is not logged in here; only the main screen reached through the login screen does
        // that.
        MainActivity main = HySession.until(login, MainActivity.class);
        main.chooseTab(R.id.llMessage);
        View page = HyLogin.page(main, 2);
        // logged in to the IM itself (DemoCache may still name the account of an earlier run)
        assertTrue(ImSession.await(() -> com.netease.nimlib.sdk.NIMClient.getStatus() == com.netease.nimlib.sdk.StatusCode.LOGINED
                && "im_u1".equals(com.netease.nim.demo.DemoCache.getAccount())));

        // A message sent after the IM login must reach the tab.
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "合同已签");
        assertTrue(HyLogin.texts(page).toString(), ImSession.await(() -> HyLogin.texts(page).contains("合同已签")));
        BGABadgeImageView badge = main.findViewById(R.id.ivMessage);
        // One message from one sender gives a badge text of 1.
        assertTrue(badge.getBadgeText(), ImSession.await(() -> "1".equals(badge.getBadgeText())));
    }
}
