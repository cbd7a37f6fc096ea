package com.prirevio.hy.app.main.workspace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prirevio.hy.HySession;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group management: an app's bottom menu moves it out of the group after the tips popup is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        HySession.login("13800000001");
    }

    @Test
    public void bottomMenuMovesAppOutOfGroup() throws Exception {
        AppLib.App group = new AppLib.App();
        group.appTypeCode = "g1";
        group.appTypeName = "我的常用";
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), GroupManagerActivity.class).putExtra("AppLib.App", group));
        ImSession.await("考勤打卡");

        ImSession.click("考勤打卡");
        assertTrue(Screens.texts().containsAll(java.util.Arrays.asList("应用管理", "应用排序", "移出分组")));
        ImSession.click("移出分组");
        assertFalse("the menu closes", Screens.texts().contains("应用排序"));
        ImSession.click("确定");
        assertTrue(ImSession.await(() -> !Screens.texts().contains("考勤打卡")));
    }
}
