/*
 * Checks the one-to-one settings screen. It is opened from a bare host activity with the peer's IM
 * account. The test waits for the peer's name and flips the notify and top switches once each. It
 * reads the two flags back from the NIM FriendService and MsgService. Finally, the add button must
 * open team creation with a member count of two.
 */
package com.prirevio.im.p2p.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.im.team.CreateTeamActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class P2PSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: the P2P settings show the peer (asked for by its IM account), mute and pin the chat, and start a group with the peer preset. */
    @Test
    public void muteAndStartGroup() throws Exception {
        // start takes an activity to launch from, so a plain Activity is built and set up as the
        // host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        P2PSettingActivity.start(host, "im_u2");
        Activity settings = Screens.follow(host);
        ImSession.settle();
        assertEquals("李华", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
        // Each switch is tapped once: the first turns notifications off and the second pins the
        // chat.
        settings.findViewById(R.id.iv_notify).performClick();
        settings.findViewById(R.id.iv_top).performClick();
        ImSession.settle();
        // Both flags are read after settle, from the services rather than from the switches'
        // looks.
        assertFalse(NIMClient.getService(FriendService.class).isNeedMessageNotify("im_u2"));
        assertTrue(NIMClient.getService(MsgService.class).isStickTopSession("im_u2", SessionTypeEnum.P2P));
        settings.findViewById(R.id.iv_add).performClick();
        Activity create = Screens.follow(settings);
        assertTrue(create instanceof CreateTeamActivity);
        // The count reads 2人 once the peer is preset as a member.
        assertEquals("2人", ((TextView) create.findViewById(R.id.tv_number)).getText().toString());
    }
}
