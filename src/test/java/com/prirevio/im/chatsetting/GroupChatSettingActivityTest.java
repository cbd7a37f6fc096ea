package com.prirevio.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.robolectric.Robolectric;

import com.netease.nimlib.impl.ImStore;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class GroupChatSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    private Activity open(String teamId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatSettingActivity.start(host, teamId);
        Activity a = Screens.follow(host);
        ImSession.settle();
        return a;
    }

    /** Job: the owner opens the group settings, sees name and members, and renames the group. */
    @Test
    public void ownerRenamesGroup() throws Exception {
        Activity settings = open("10001");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("工程项目群"));
        assertTrue(Screens.texts().contains("3人"));
        Screens.find(R.id.chat_setting_group_to_group_name_layout).performClick();
        Activity rename = Screens.follow(settings);
        ((EditText) Screens.find(R.id.group_name_activity_input)).setText("新项目群");
        Screens.find(R.id.group_name_activity_sure).performClick();
        ImSession.settle();
        assertEquals("修改群组名称成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isFinishing());
        assertEquals("新项目群", ImStore.get().getTeam("10001").getName());
    }

    /** Rule: the owner may not leave before handing the group over; the group stays. */
    @Test
    public void ownerMayNotLeave() throws Exception {
        open("10001");
        Screens.find(R.id.chat_setting_group_delete_and_exit).performClick();
        Screens.idle(500);
        Screens.find(R.id.tips_pop_sure).performClick();
        Screens.idle(1000);
        assertEquals("请先转让群主", ShadowToast.getTextOfLatestToast());
        assertTrue(ImStore.get().getTeam("10001") != null);

    }
}
