/*
 * Starts CreateTeamFragment in a container activity with one enterprise and picks members in three
 * ways. Members are ticked in the friend list, reached through the organisation tree down to a
 * department's users, and found on a separate search screen. Picks from each sub-screen flow back
 * to the create page, whose selected-user list is counted by shown(). Creating finishes the page
 * and leaves a team of three, named after its members. The recent-contacts list then shows that
 * team once its invite notification arrives.
 */
package com.prirevio.im.team.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.team.model.Team;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.im.recentcontacts.MyRecentContactsFragment;
import com.prirevio.repository.bean.Enterprise;
import com.prirevio.stub.StandIns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class CreateTeamFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        // a phone is in touch mode: no view takes focus by itself (the search bar opens the search page on focus)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * The selected-user list holds only the picked members, so its item count is the number picked
     * so far.
     */
    private static int shown(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.select_user_recycler_view)).getAdapter().getItemCount();
    }

    /** Job: from the create-group page pick one member through the organisation tree and one through the search, then create; the team appears among the sessions. */
    @Test
    public void createTeamThroughOrganisationAndSearch() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        // One enterprise is passed as an ArrayList, because putSerializable needs a Serializable
        // list.
        args.putSerializable(CreateTeamFragment.ENTERPRISE_KEY, new ArrayList<>(Collections.singletonList(new Enterprise("普瑞建设有限公司", null, null))));
        FragmentContainerActivityKt.startFragment(host, CreateTeamFragment.class, args);
        Activity create = Screens.follow(host);
        ImSession.settle();
        // Both friends must be fully on screen, not merely present in the adapter, before their
        // boxes are touched.
        for (String friend : List.of("李华", "王强")) assertTrue(friend, Screens.shownWhole(Screens.withText(create.findViewById(R.id.user_group_recyclerview), friend)));
        Screens.touch(ImSession.inRow("王强", R.id.prirevio_im_select_user_checkbox)); // a tap on a friend's box picks him, a second one drops him
        assertEquals(1, shown(create));
        Screens.touch(ImSession.inRow("王强", R.id.prirevio_im_select_user_checkbox));
        assertEquals(0, shown(create));
        // Each tap opens the next level as its own activity and returns it.
        Activity org = ImSession.tap(create, "普瑞建设有限公司");
        org = ImSession.tap(org, "普瑞建设有限公司"); // the top organisation opens its own level
        Activity users = ImSession.tap(org, "设计部");
        Screens.touch(ImSession.inRow("李华", R.id.prirevio_im_select_user_checkbox));
        // Confirming at the users level closes both tree levels and brings the pick back, so the
        // create page counts 1.
        users.findViewById(R.id.start_create).performClick();
        ImSession.settle();
        assertTrue(users.isFinishing() && org.isFinishing());
        assertEquals(1, shown(create));
        // Clicking the search bar opens a separate search activity.
        create.findViewById(R.id.search_bar).performClick();
        Activity search = Screens.follow(create);
        ImSession.settle();
        ((SearchView) search.findViewById(R.id.search_bar)).setQuery("王", true);
        ImSession.settle();
        Screens.touch(ImSession.inRow("王强", R.id.prirevio_im_select_user_checkbox));
        // Completing the search adds the searched pick to the earlier one: 1 + 1 = 2.
        search.findViewById(R.id.search_complete).performClick();
        ImSession.settle();
        assertEquals(2, shown(create));
        RecyclerView picked = create.findViewById(R.id.select_user_recycler_view);
        // Both picked rows must be fully visible, not cut off by the list's bounds.
        assertTrue("both picked users seen", Screens.shownWhole(picked.getChildAt(0)) && Screens.shownWhole(picked.getChildAt(1)));
        create.findViewById(R.id.start_create).performClick();
        ImSession.settle();
        assertEquals("群组创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        Team made = null;
        // No name was typed; the team is found by the name made of the creator's and both picks'
        // names in pick order, and it has three members.
        for (Team t : ImStore.get().queryTeamListBlock()) if ("张明、李华、王强".equals(t.getName())) made = t;
        assertEquals(3, made.getMemberCount());

        // the new team is a session in the message list, through its notification
        FragmentContainerActivityKt.startFragment(host, MyRecentContactsFragment.class, null);
        Screens.follow(host);
        // The session shows up through its invite notification text, so the test waits for that
        // text before checking the team name.
        ImSession.await("张明邀请李华、王强加入了群聊");
        assertTrue(Screens.texts().contains("张明、李华、王强"));
    }
}
