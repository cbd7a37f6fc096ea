package com.prirevio.im.call.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.hl.uikit.UIKitToolbar;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class MyP2PCallActivityTest {
    private final NERTCVideoCall engine = NERTCVideoCall.sharedInstance();

    @Before
    public void setUp() throws Exception {
        loggedInAndCallable(engine);
    }

    /** Stand-ins started, 13800000001 logged in through the app's IM login (which sets the call kit up), call permissions granted, no call left. */
    public static void loggedInAndCallable(NERTCVideoCall engine) throws Exception {
        StandIns.start();
        com.prirevio.repository.bean.UserInfo me = ImSession.login("13800000001");
        // the IM login of the app (MessageListActivity's), which sets the call kit up once the IM is online
        com.prirevio.im.utils.nim.NimChatUtil.startLogin(RuntimeEnvironment.getApplication(),
                new com.netease.nimlib.sdk.auth.LoginInfo(me.getImAccid(), me.getImToken()), new com.prirevio.im.utils.nim.IMChatLoginCallBack());
        ImSession.settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        engine.hangup(null); // no call left from another test
    }

    public static String title(Activity call) {
        return String.valueOf(((UIKitToolbar) call.findViewById(R.id.uikit_toolbar)).getTitle());
    }

    /** The title shows the call time, and it counts on. */
    public static void assertTicking(Activity call) {
        String before = title(call);
        Screens.idle(2000);
        assertTrue(before + " then " + title(call), before.matches("00:0[1-9]") && title(call).compareTo(before) > 0);
    }

    /** Job: a voice call from the user detail rings the peer, the timer runs once he answers, and hanging up ends the call. */
    @Test
    public void voiceCallFromUserDetail() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(host, null, "im_u2", "u2");
        Activity detail = Screens.follow(host);
        ImSession.settle();
        detail.findViewById(R.id.ll_voice).performClick();
        Activity call = Screens.follow(detail);
        ImSession.settle();
        assertTrue(call instanceof MyP2PCallActivity);
        assertEquals("等待对方接受邀请", title(call));
        assertTrue(Screens.texts().contains("李华"));
        assertEquals(NERTCVideoCall.State.CALLING, engine.getState());
        assertTrue(engine.getPeers().contains("im_u2"));
        engine.onPeerAccept("im_u2");
        Screens.idle(3000);
        assertTicking(call);
        call.findViewById(R.id.audioHangUp).performClick();
        ImSession.settle();
        assertTrue(call.isFinishing());
        assertEquals(NERTCVideoCall.State.IDLE, engine.getState());
    }

    /** Jobs: an incoming video call can be rejected; the next one is accepted, timed, and closes when the peer hangs up. */
    @Test
    public void incomingVideoRejectedThenAccepted() throws Exception {
        CallKitUI.onInvited(new InvitedInfo("im_u2", ChannelType.VIDEO.getValue(), null, null, "ch1", "rq1", null));
        Activity call = Screens.follow(null);
        ImSession.settle();
        assertEquals("邀请您视频通话", title(call));
        call.findViewById(R.id.videoReject).performClick();
        ImSession.settle();
        assertTrue(call.isFinishing());
        assertEquals(NERTCVideoCall.State.IDLE, engine.getState());

        CallKitUI.onInvited(new InvitedInfo("im_u2", ChannelType.VIDEO.getValue(), null, null, "ch2", "rq2", null));
        call = Screens.follow(null);
        ImSession.settle();
        call.findViewById(R.id.videoAccept).performClick();
        Screens.idle(2000);
        assertEquals(NERTCVideoCall.State.IN_CALL, engine.getState());
        assertTicking(call);
        engine.onPeerHangup("im_u2");
        ImSession.settle();
        assertTrue(call.isFinishing());
    }

    /** Ringing ends either way: backing out of an incoming call rejects it, and a caller's cancel is told to the called side. */
    @Test
    public void ringingEndsByBackOrByTheCallersCancel() throws Exception {
        CallKitUI.onInvited(new InvitedInfo("im_u2", ChannelType.AUDIO.getValue(), null, null, "ch3", "rq3", null));
        Activity call = Screens.follow(null);
        ImSession.settle();
        call.onBackPressed();
        ImSession.click("是");
        ImSession.settle();
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> log = org.robolectric.shadows.ShadowLog.getLogsForTag("NERTCVideoCall");
        assertEquals("call rejected", log.get(log.size() - 1).msg);

        CallKitUI.onInvited(new InvitedInfo("im_u2", ChannelType.AUDIO.getValue(), null, null, "ch4", "rq4", null));
        call = Screens.follow(null);
        ImSession.settle();
        engine.onPeerCancel("im_u2");
        ImSession.settle();
        boolean told = false; // a screen left by an earlier call may toast after it
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView text = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
            told |= text != null && "对方取消".contentEquals(text.getText());
        }
        assertTrue("对方取消", told);
        assertEquals(NERTCVideoCall.State.IDLE, engine.getState());
    }
}
