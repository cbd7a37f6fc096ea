/*
 * Opens group settings for team 10002, which has two members, and taps the add tile to reach the
 * invite picker. It checks that tapping an existing member only shows a toast saying group members
 * can't be changed. Then it invites one friend and checks that both the store and the settings
 * label show three members.
 */
package com.prirevio.im.team.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


import com.netease.nimlib.impl.ImStore;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.im.chatsetting.GroupChatSettingActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class InviteTeamFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** Job: a member opens the group settings, taps "+", finds members already in locked, invites a friend; the member count grows. */
    @Test
    public void inviteFriendIntoGroup() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatSettingActivity.start(host, "10002");
        Activity settings = Screens.follow(host);
        ImSession.settle();
        assertEquals("2人", ((TextView) settings.findViewById(R.id.group_chat_setting_people_num)).getText().toString());
        Activity invite = ImSession.tapItem(settings, R.id.group_chat_setting_recycler_view, 2); // "+" after the two members
        ImSession.tap(invite, "李华");
        // Members already in the group are locked: tapping one gives a toast instead of toggling
        // it.
        assertEquals("群组内的用户不可修改", ShadowToast.getTextOfLatestToast());
        ImSession.tap(invite, "王强");
        invite.findViewById(R.id.start_create).performClick();
        ImSession.settle();
        // Confirming closes the picker once the invite has gone through.
        assertTrue(invite.isFinishing());
        // Two existing members plus one invitee make 3, shown by the store and by the still-open
        // settings label.
        assertEquals(3, ImStore.get().getTeam("10002").getMemberCount());
        assertEquals("3人", ((TextView) settings.findViewById(R.id.group_chat_setting_people_num)).getText().toString());
    }
}
