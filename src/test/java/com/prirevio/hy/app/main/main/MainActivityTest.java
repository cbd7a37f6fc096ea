/*
 * Checks MainActivity after a direct login through HySession and HyLogin. It covers tab switching
 * by tap, by chooseTab and by the H5_TO_SWITCH_TAB event, the drawer with its enterprise switch,
 * the message badge, and a deep link routed through APPSplashActivity. The test host draws no
 * frames, so slide steps the DrawerLayout by hand after it opens or closes. The pager items follow
 * the tab order, 0 home through 4 mine, as the assertions show.
 */
package com.prirevio.hy.app.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.ui.APPSplashActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tabs, the drawer with the enterprises, the unread count and the deep link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void tabsSwitchByTapCallAndEventAndTheDrawerSwitchesEnterprise() throws Exception {
        String token = HySession.login("13800000001");
        // Gives the user a second enterprise, so the drawer has one to switch to.
        ImSession.post("api/v1/enterprise/enterprise/create_enterprise", token,
                "{\"enterpriseName\":\"新建测试企业\",\"enterpriseCategoryCode\":\"C05\",\"enterpriseAreaCode\":\"320102\"}");
        MainActivity main = HyLogin.main(token, null);
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        // The main screen opens on the home page.
        assertEquals(0, pager.getCurrentItem());

        main.findViewById(R.id.llMine).performClick();
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.llMine).isSelected());
        // chooseTab selects a tab by its view id; the address book is item 3.
        main.chooseTab(R.id.llAddressBook);
        assertEquals(3, pager.getCurrentItem());
        // The event carries the page number as a string.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.JSBridge.H5_TO_SWITCH_TAB, "1"));
        assertEquals(1, pager.getCurrentItem());
        // a page number out of range keeps the tab, and the page still hears back
        EventMessage<String> bad = new EventMessage<>(EventBusTag.JSBridge.H5_TO_SWITCH_TAB, "7");
        // An array holder lets the lambda record that the callback ran.
        boolean[] answered = {false};
        bad.setEventCallback(data -> answered[0] = true);
        EventBus.getDefault().post(bad);
        assertEquals(1, pager.getCurrentItem());
        // The callback runs even though page 7 was refused.
        assertTrue(answered[0]);
        // Back to home, whose title opens the drawer.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.JSBridge.H5_TO_SWITCH_TAB, "0"));

        // the home title opens the drawer: the user, the user's own enterprises and the one joining
        Screens.find(R.id.home_title_layout).performClick();
        ImSession.settle();
        DrawerLayout drawer = main.findViewById(R.id.home_drawer_layout);
        // Opening only starts the slide; stepping it lets isDrawerOpen report true.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(Screens.texts().contains("项目经理"));
        ImSession.await("新建测试企业");
        // an enterprise still under audit only says so
        ImSession.click("云桥财务咨询");
        // Tapping an enterprise under audit only shows a toast and leaves the current company
        // unchanged.
        assertEquals("正在等待企业后台审核中", ShadowToast.getTextOfLatestToast());
        assertEquals("普瑞建设有限公司", UserMgr.getInstance().getCurrentCompany());
        ImSession.click("新建测试企业");
        // Waits until UserMgr reports the new company as current.
        ImSession.await(() -> "新建测试企业".equals(UserMgr.getInstance().getCurrentCompany()));
        // Steps the closing slide so the drawer is no longer visible when checked.
        slide(drawer);
        assertEquals("新建测试企业", ((android.widget.TextView) main.findViewById(R.id.home_title)).getText().toString());
        assertTrue(!drawer.isDrawerVisible(GravityCompat.START));
    }

    /** Runs the drawer's slide (the host draws no frames, which would run it). */
    private static void slide(DrawerLayout drawer) {
        // 40 steps of 16 each, 640 in all, let the slide run to its end.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            Screens.idle(16);
        }
    }

    /** A link that opens the app (as a browser hands it on) goes through the splash to the main screen, which opens its page. */
    @Test
    public void messageTabCountsUnreadAndADeepLinkOpensItsPage() throws Exception {
        HyLogin.enter(HySession.login("13800000001"));
        com.cg.baseproject.utils.android.SharedPreferencesUtils.setParam("FILE_FIRST_APP", "file_key", true); // agreed on an earlier start
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hy://app/open?type=2&url=https%3A%2F%2Fnews.example%2Fa"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Screens.resolve picks the activity that answers the browsable link, which must be the
        // splash.
        Activity splash = Screens.start(Screens.resolve(link));
        assertEquals(APPSplashActivity.class, splash.getClass());
        // Idles past the splash's wait so that it starts the main screen.
        Screens.idle(2500);
        MainActivity main = (MainActivity) Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ImSession.settle();
        // The main screen opens the link's page as soon as it starts.
        assertEquals("https://news.example/a", HyLogin.startedWebUrl());
        BGABadgeImageView badge = main.findViewById(R.id.ivMessage);
        // No badge is shown before any message arrives.
        assertTrue(!badge.isShowBadge());
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "下午开会");
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "收到");
        // Two messages from two senders give a badge text of 2.
        ImSession.await(badge::isShowBadge);
        assertEquals("2", badge.getBadgeText());
    }
}
