package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise list: pulling it down (MaterialRefreshLayout) asks the server again and shows what changed. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseBeingActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        token = HySession.login("13800000001");
    }

    @Test
    public void pullDownReloadsTheList() throws Exception {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnterpriseBeingActivity.class));
        ImSession.await("云桥财务咨询");
        RecyclerView rows = (RecyclerView) Screens.find(R.id.enterprise_being_recycler_view);
        int before = rows.getAdapter().getItemCount();
        ImSession.post("api/v1/enterprise/enterprise/create_enterprise", token,
                "{\"enterpriseName\":\"新桥工程\",\"enterpriseCategoryCode\":\"C01\",\"enterpriseAreaCode\":\"320102\"}");
        ImSession.settle();
        assertEquals("no reload by itself", before, rows.getAdapter().getItemCount());

        View list = Screens.find(R.id.enterprise_being_refresh);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 400; y += 40) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));

        assertTrue("the pull reloads the list", ImSession.await(() -> rows.getAdapter().getItemCount() == before + 1));
    }
}
