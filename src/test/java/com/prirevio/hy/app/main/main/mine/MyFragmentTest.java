/*
 * Drives the mine tab of the main screen against the services started in setUp. After a login it
 * checks the user's name, position and company. It then changes the name on the server and drags
 * the page down so it reloads. Next it taps three rows and compares where each one lands. Last, it
 * starts a user-info request under an expired session and removes the fragment before the answer
 * arrives, then checks that the login and the activity both survive.
 */
package com.prirevio.hy.app.main.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.main.mine.about.AboutUsActivity;
import com.prirevio.hy.app.main.main.setting.SettingFragment;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.base.BaseActivityTest;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mine tab: user, position and company; pull to refresh reloads them; rows open their pages. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Before
    public void setUp() throws Exception {
        // Must run before any login or request below, because everything in the test talks to the
        // services this brings up.
        StandIns.start();
    }

    @Test
    public void showsTheUserRefreshesOnPullAndRowsOpenPages() throws Exception {
        String token = HySession.login("13800000001");
        MainActivity main = HyLogin.main(token, null);
        main.chooseTab(R.id.llMine);
        // Index 4 is the mine tab's page; the same position appears as the fragment tag f4 further
        // down.
        View page = HyLogin.page(main, 4);
        assertTrue(HyLogin.texts(page).toString(), HyLogin.texts(page).containsAll(List.of("张明", "/项目经理", "普瑞建设有限公司")));

        // renamed elsewhere: a pull on the page shows the new name
        ImSession.post("api/v1/application/user/my/edit", token, "{\"userName\":\"张晓明\"}");
        // The gesture goes to the refresh layout itself, not the page, so the pull is handled by
        // the view that reloads.
        View refresh = page.findViewById(R.id.mrlRefresh);
        long t = SystemClock.uptimeMillis();
        // A down at y=50 and moves to 120, 300 and 500, each 50 ms apart at x=100, drag 450 px
        // downward; the up at t+300 ends the drag as a pull.
        float[] ys = {50, 120, 300, 500};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, 100, ys[i], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 500, 0));
        // The reload is asynchronous, so await polls until the new name shows instead of asserting
        // once.
        assertTrue(ImSession.await(() -> HyLogin.texts(page).contains("张晓明")));

        // tap returns what a row opened: an activity class name for these two rows, a web URL for
        // the order row.
        assertEquals(AboutUsActivity.class.getName(), HyLogin.tap(page, "关于我们"));
        assertEquals(SettingFragment.class.getName(), HyLogin.tap(page, "设置"));
        assertEquals(Constant.getH5Url("/applicationorder/order"), HyLogin.tap(page, "服务订单"));

        // a request still running when the tab is destroyed, failing with an expired session, is dropped
        MyFragment mine = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        // From here requests answer as an expired session; the request is issued before the
        // fragment is removed, so its answer comes back after removal.
        BaseActivityTest.session("expired");
        mine.getPresenter().getUserInfo();
        main.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        // Delivers the pending answer; the asserts then show it neither logged the user out nor
        // closed the main screen.
        ImSession.settle();
        assertTrue(UserMgr.getInstance().isLogin());
        assertFalse(main.isFinishing());
    }
}
