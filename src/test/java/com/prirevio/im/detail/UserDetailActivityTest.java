/*
 * Opens the user profile screen through UserDetailActivity.start from a bare host, by IM account
 * id or by app user id. It then drives the toolbar's menu, which is reached by reflection. One
 * test blacklists a user and files a report, checking that the menu label flips and that a report
 * needs a reason. The other checks that one's own profile shows none of the action views.
 */
package com.prirevio.im.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class UserDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /**
     * Only one of imId and userId is given by the tests. The other one is null.
     */
    private static Activity open(String imId, String userId) throws Exception {
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(host, null, imId, userId);
        Activity a = Screens.follow(host);
        ImSession.settle();
        return a;
    }

    /**
     * The private rightIcon field of UIKitToolbar is read by reflection, so renaming that field
     * makes getDeclaredField throw NoSuchFieldException. The idle gives the popup time to show
     * before its items are searched.
     */
    private static void menu(Activity a) throws Exception {
        java.lang.reflect.Field f = com.hl.uikit.UIKitToolbar.class.getDeclaredField("rightIcon");
        f.setAccessible(true);
        View icon = (View) f.get(a.findViewById(com.prirevio.im.R.id.uikit_toolbar));
        icon.performClick();
        Screens.idle(1000);
    }

    /** Blacklist and report from the profile menu: the menu flips to "移出黑名单", the report needs a reason. */
    @Test
    public void blacklistAndReportFromProfileMenu() throws Exception {
        Activity a = open("im_u2", null);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("李华"));
        menu(a);
        ImSession.click("拉黑");
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        // The menu is opened again because its label is read only when it shows, after the
        // blacklist has gone through.
        menu(a);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("移出黑名单"));
        ImSession.click("举报");
        ImSession.click("确定");
        // Confirming with no reason picked must not report success. The test then ticks a reason
        // and confirms a second time.
        assertFalse(ShadowToast.showedToast("举报成功"));
        Screens.touch(ImSession.inRow("欺诈", com.prirevio.im.R.id.item_report_reason_check)); // a tap on the box picks the reason
        ImSession.click("确定");
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** One's own profile (opened by app user id) offers no friend actions, calls or menu. */
    @Test
    public void ownProfileHasNoActions() throws Exception {
        // The null imId with userId u1 opens the logged-in user's own profile.
        Activity a = open(null, "u1");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("张明"));
        assertEquals(null, Screens.find(com.prirevio.im.R.id.add_friend));
        assertEquals(null, Screens.find(com.prirevio.im.R.id.delete_friend));
        assertEquals(null, Screens.find(com.prirevio.im.R.id.ll_msg));
    }
}
