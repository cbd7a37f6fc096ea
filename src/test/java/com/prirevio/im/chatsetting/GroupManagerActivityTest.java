/*
 * Drives the group manager screen of team 10001 under Robolectric. Each test logs in, opens the
 * group settings from a bare host activity and follows on to the manager screen, acts on it, then
 * reads member roles back from ImStore rather than trusting the UI. One test checks that turning
 * off the join audit survives a fresh screen and that managers can be added and removed through
 * the member pickers. The other checks that handing over ownership changes the stored roles and
 * hides the transfer entry.
 */
package com.prirevio.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class GroupManagerActivityTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from a fresh login and does not depend on
        // state left by another test.
        StandIns.start();
        ImSession.login("13800000001");
    }

    /**
     * Each call builds a new host and a new settings and manager chain. Calling it a second time
     * therefore shows what was stored, not what the old screen still holds. A settle after each
     * hop lets the asynchronous loads finish before the next click.
     */
    private Activity manager() throws Exception {
        // GroupChatSettingActivity.start needs an activity to start from, and Screens.follow then
        // picks up the screen that this host launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatSettingActivity.start(host, "10001");
        Activity settings = Screens.follow(host);
        ImSession.settle();
        settings.findViewById(R.id.chat_setting_group_to_group_manager_layout).performClick();
        Activity manager = Screens.follow(settings);
        ImSession.settle();
        return manager;
    }

    /**
     * Roles come from ImStore for team 10001, so the assertions check what the IM holds, not what
     * a list shows.
     */
    private static TeamMemberType role(String accid) {
        return ImStore.get().queryTeamMemberBlock("10001", accid).getType();
    }

    /** Jobs: the owner turns the join audit off (it stays off when the page opens again), makes a member manager and removes the old one. */
    @Test
    public void auditSwitchAndManagers() throws Exception {
        Activity manager = manager();
        CheckBox audit = manager.findViewById(R.id.group_manager_to_need_ver);
        assertTrue(audit.isChecked());
        audit.performClick();
        ImSession.settle();
        // The old manager screen is left as it is, and this check runs on the new one that
        // manager() opens.
        assertFalse(((CheckBox) manager().findViewById(R.id.group_manager_to_need_ver)).isChecked());

        manager.findViewById(R.id.group_manager_to_add_manager).performClick();
        Activity managers = Screens.follow(manager);
        ImSession.settle();
        Activity add = ImSession.tapItem(managers, R.id.group_chat_manager_recycler_view, 1); // "+" after the one manager
        ImSession.tap(add, "王强");
        add.findViewById(R.id.editor_manager_sure).performClick();
        ImSession.settle();
        // The picker closes only after the add succeeds, which means the role read below is not
        // taken mid-request.
        assertTrue(add.isFinishing());
        assertEquals(TeamMemberType.Manager, role("im_u3"));
        Activity remove = ImSession.tapItem(managers, R.id.group_chat_manager_recycler_view, 3); // "-" after two managers and "+"
        ImSession.tap(remove, "李华");
        remove.findViewById(R.id.editor_manager_sure).performClick();
        ImSession.settle();
        // Removing im_u2 must leave im_u3 as a manager, so the picker takes away only the member
        // that was tapped.
        assertEquals(TeamMemberType.Normal, role("im_u2"));
        assertEquals(TeamMemberType.Manager, role("im_u3"));
    }

    /** Job: the owner hands the group to a member after confirming; the transfer entry then hides for him. */
    @Test
    public void transferOwnership() throws Exception {
        Activity manager = manager();
        manager.findViewById(R.id.group_manager_to_give_other).performClick();
        Activity select = Screens.follow(manager);
        ImSession.settle();
        ImSession.tap(select, "李华");
        // A confirmation popup guards the transfer, and nothing changes until its sure button is
        // clicked.
        Screens.find(R.id.tips_pop_sure).performClick();
        ImSession.settle();
        assertTrue(select.isFinishing());
        assertEquals(TeamMemberType.Owner, role("im_u2"));
        // This checks the screen underneath the closed picker, so it must refresh once the current
        // user is no longer the owner.
        assertEquals(View.GONE, manager.findViewById(R.id.group_manager_to_give_other).getVisibility());
    }
}
