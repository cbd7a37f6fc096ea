package com.prirevio.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.netease.nimlib.impl.ImStore;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.PrireVioIm;
import com.prirevio.im.R;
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
public class GroupChatSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** The team's chat, then its settings button. */
    private Activity open(String teamId) throws Exception {
        PrireVioIm.startTeamSession(RuntimeEnvironment.getApplication(), teamId);
        Screens.follow(null);
        Activity a = ImSession.click("设置");
        assertTrue(a instanceof GroupChatSettingActivity);
        return a;
    }

    /** Job: the owner opens the group settings from the chat, sees its title, the labelled name and members, and renames the group (the IM gets the trimmed name the server stored). */
    @Test
    public void ownerRenamesGroup() throws Exception {
        Activity settings = open("10001");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("工程项目群"));
        assertTrue(Screens.texts().contains("3人"));
        assertTrue(Screens.texts().containsAll(java.util.List.of("群聊名称", "我在本群的昵称")));
        assertEquals("聊天消息（3）", String.valueOf(((com.hl.uikit.UIKitToolbar) settings.findViewById(R.id.uikit_toolbar)).getTitle()));
        Screens.find(R.id.chat_setting_group_to_group_name_layout).performClick();
        Activity rename = Screens.follow(settings);
        ((EditText) Screens.find(R.id.group_name_activity_input)).setText("  新项目群 ");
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

    /** Jobs: the owner mutes the group, sets his nickname in it and removes a member; each reaches the IM and shows on return. */
    @Test
    public void ownerMutesRenamesSelfAndRemovesMember() throws Exception {
        Activity settings = open("10001");
        Screens.find(R.id.chat_setting_group_disturb).performClick();
        ImSession.settle();
        assertEquals("消息免打扰成功", ShadowToast.getTextOfLatestToast());
        assertEquals(com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum.Mute,
                ImStore.get().queryTeamBlock("10001").getMessageNotifyType());
        settings.findViewById(R.id.chat_setting_group_to_my_group_nick_name_layout).performClick();
        Activity nick = Screens.follow(settings);
        ((EditText) nick.findViewById(R.id.group_name_of_me_input)).setText("老张");
        nick.findViewById(R.id.group_name_of_me_sure).performClick();
        ImSession.settle();
        assertTrue(nick.isFinishing());
        assertEquals("老张", ImStore.get().queryTeamMemberBlock("10001", "im_u1").getTeamNick());
        assertEquals("老张", ((android.widget.TextView) settings.findViewById(R.id.chat_setting_group_to_my_group_nick_name)).getText().toString());
        Activity remove = ImSession.tapItem(settings, R.id.group_chat_setting_recycler_view, 4); // "-" after three members and "+"
        ImSession.tap(remove, "王强");
        remove.findViewById(R.id.delete_member_complete).performClick();
        ImSession.settle();
        assertTrue(remove.isFinishing());
        assertEquals(2, ImStore.get().getTeam("10001").getMemberCount());
        assertEquals("2人", ((android.widget.TextView) settings.findViewById(R.id.group_chat_setting_people_num)).getText().toString());
    }

    /** Job: the owner dissolves the group after confirming; the screen closes and the IM team is gone. */
    @Test
    public void ownerDissolvesGroup() throws Exception {
        Activity settings = open("10001");
        Screens.find(R.id.chat_setting_group_dissolution_group).performClick();
        Screens.idle(500);
        Screens.find(R.id.tips_pop_sure).performClick();
        ImSession.settle();
        assertEquals("您已成功退出群聊", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertTrue(!ImStore.get().getTeam("10001").isMyTeam());
    }
}
