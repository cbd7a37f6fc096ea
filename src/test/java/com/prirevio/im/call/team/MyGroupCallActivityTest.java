package com.prirevio.im.call.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.PrireVioIm;
import com.prirevio.im.R;
import com.prirevio.im.call.p2p.MyP2PCallActivityTest;
import com.prirevio.im.select.SelectContactActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class, qualifiers = "h780dp") // a phone-sized screen: the member tiles have room for a name
public class MyGroupCallActivityTest {
    private final NERTCVideoCall engine = NERTCVideoCall.sharedInstance();

    @Before
    public void setUp() throws Exception {
        MyP2PCallActivityTest.loggedInAndCallable(engine);
    }

    /** Job: an invitation to a group call shows who invites; accepting joins, starts the timer and shows the members' names; hanging up leaves. */
    @Test
    public void acceptGroupCallAndHangUp() throws Exception {
        CallKitUI.onInvited(new InvitedInfo("im_u2", ChannelType.AUDIO.getValue(),
                new ArrayList<>(Arrays.asList("im_u1", "im_u2", "im_u3")), "10001", "ch3", "rq3", null));
        Activity call = Screens.follow(null);
        ImSession.settle();
        assertTrue(call instanceof MyGroupCallActivity);
        assertEquals("李华邀请您加入群组通话", MyP2PCallActivityTest.title(call));
        call.findViewById(R.id.ivAccept).performClick();
        Screens.idle(2000);
        assertEquals(NERTCVideoCall.State.IN_CALL, engine.getState());
        assertEquals(View.GONE, call.findViewById(R.id.ivAccept).getVisibility());
        MyP2PCallActivityTest.assertTicking(call);
        ImSession.await("王强"); // the member tiles show each name whole
        for (String name : List.of("李华", "王强")) assertTrue(name, Screens.shownWhole(Screens.withText(call.findViewById(R.id.rvMemberLayout), name)));
        call.findViewById(R.id.ivRejectOrHandUp).performClick();
        ImSession.settle();
        assertTrue(call.isFinishing());
        assertEquals(NERTCVideoCall.State.IDLE, engine.getState());
    }

    /** Job: the team chat's "+" panel starts a group call: two members picked with the member picker are called, the call screen as the caller's. */
    @Test
    public void startGroupCallFromTeamChat() throws Exception {
        PrireVioIm.startTeamSession(RuntimeEnvironment.getApplication(), "10001");
        Activity chat = Screens.follow(null);
        ImSession.click("+");
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(List.of("拍照", "群组通话"), Arrays.asList(shadowOf(panel).getItems()));
        shadowOf(panel).clickOnItem(1);
        // the call kit's selector: an invisible screen that opens the member picker for its result
        Activity trans = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity picker = Screens.follow(trans);
        assertTrue(picker instanceof SelectContactActivity);
        assertEquals("至多可以选择7位成员", MyP2PCallActivityTest.title(picker));
        ImSession.await("李华");
        for (String name : List.of("李华", "王强")) { // each check mark is on its name's line, and a tap on it picks the member
            View mark = ImSession.inRow(name, R.id.adapter_chat_setting_member_select);
            int[] markAt = new int[2], nameAt = new int[2];
            View label = Screens.withText((View) mark.getParent(), name);
            mark.getLocationInWindow(markAt);
            label.getLocationInWindow(nameAt);
            int middle = markAt[1] + mark.getHeight() / 2;
            assertTrue(name, middle > nameAt[1] && middle < nameAt[1] + label.getHeight());
            Screens.touch(mark);
        }
        picker.findViewById(R.id.editor_manager_sure).performClick();
        shadowOf(trans).receiveResult(shadowOf(trans).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Activity call = Screens.follow(chat);
        ImSession.settle();
        assertTrue(call instanceof MyGroupCallActivity);
        assertEquals("等待其他成员加入通话", MyP2PCallActivityTest.title(call));
        assertEquals(NERTCVideoCall.State.CALLING, engine.getState());
        assertEquals(Set.of("im_u2", "im_u3"), engine.getPeers());
    }
}
