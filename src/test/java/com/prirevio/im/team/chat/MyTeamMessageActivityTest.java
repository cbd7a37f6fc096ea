package com.prirevio.im.team.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.PrireVioIm;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h780dp") // a phone-sized screen: the chat list keeps room under the audit tip
public class MyTeamMessageActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // 王强, a plain member of 工程项目群 (which needs the owner's audit), invites 赵敏 and 陈新
        String token = com.prirevio.hy.HyTest.token("13800000003");
        ImSession.post("api/v1/im/im/a/message/add_group_user", token,
                "{\"groupId\":\"10001\",\"imAccountIdList\":[\"im_u4\",\"im_u5\"]}");
    }

    private Activity openTeam(String mobile) throws Exception {
        ImSession.login(mobile);
        ImStore.get().sendText("im_u2", "10001", SessionTypeEnum.Team, "今天浇筑二层");
        PrireVioIm.startTeamSession(RuntimeEnvironment.getApplication(), "10001");
        Activity chat = Screens.follow(null);
        ImSession.settle();
        return chat;
    }

    /** Job: the owner sees the message (reported read) and the join-request tip, refuses one applicant and approves the other. */
    @Test
    public void ownerAuditsJoinRequests() throws Exception {
        Activity chat = openTeam("13800000001");
        assertTrue(Screens.texts().contains("今天浇筑二层"));
        // the chat reports the team read to the server, which takes it
        assertTrue(ImSession.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("标记 10001 的消息已读成功"))));
        View tip = chat.findViewById(R.id.team_audit_tip);
        assertTrue(tip.isShown());
        tip.performClick();
        Screens.follow(chat);
        ImSession.await("赵敏");
        assertTrue(Screens.texts().contains("陈新"));
        RecyclerView list = (RecyclerView) Screens.find(R.id.join_team_audit_user_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.refuse_join_team).performClick();
        ImSession.settle();
        assertEquals("已拒绝赵敏加入群组", ShadowToast.getTextOfLatestToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agree_join_team).performClick();
        ImSession.settle();
        assertEquals("已同意陈新加入群组", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ImStore.get().getTeam("10001").getMemberCount() == 4);
    }

    /** Rule: a plain member gets no audit tip and no error from the audit query, which only managers may make. */
    @Test
    public void memberSeesNoAuditTip() throws Exception {
        Activity chat = openTeam("13800000003");
        assertTrue(Screens.texts().contains("今天浇筑二层"));
        assertFalse(chat.findViewById(R.id.team_audit_tip).isShown());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
