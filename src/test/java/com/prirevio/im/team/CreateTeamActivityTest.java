/*
 * Drives CreateTeamActivity. Its count label starts at one, for the logged-in user. Tiles in its
 * member grid open selector screens for adding or removing members. After each selector returns,
 * the test pauses and resumes the activity before reading the count. The first test picks two
 * members, removes one, names the team and checks the created team in the store. The second checks
 * the two refusals: a missing name, and no member besides the user. It also checks that neither
 * refusal adds a team.
 */
package com.prirevio.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.team.model.Team;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class CreateTeamActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: pick members from a company and from friends, drop one again, name the team and create it. */
    @Test
    public void createTeamFromPickedMembers() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreateTeamActivity.start(host);
        // start only records an intent; building the activity from that intent with a controller
        // lets the test pause and resume it later.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CreateTeamActivity> create = Robolectric.buildActivity(CreateTeamActivity.class, intent).setup();
        // One person before any pick: the count already includes the logged-in user.
        assertEquals("1人", ((TextView) create.get().findViewById(R.id.tv_number)).getText().toString());
        // With one member at position 0, position 1 of the grid is the add tile.
        Activity select = ImSession.tapItem(create.get(), R.id.recyclerview, 1); // the add tile
        ImSession.click("普瑞建设有限公司"); // the company, then its top organisation
        ImSession.click("普瑞建设有限公司");
        ImSession.click("设计部");
        ImSession.click("李华");
        // Picks made at different levels add up before the single confirm, giving two new members.
        ImSession.click("我的好友");
        ImSession.click("王强");
        ImSession.click("确定");
        assertTrue(select.isFinishing());
        create.pause().resume();
        // 3 = the logged-in user plus the two picks, read after the pause and resume.
        assertEquals("3人", ((TextView) create.get().findViewById(R.id.tv_number)).getText().toString());
        // With three members at positions 0 to 2, the add tile sits at 3 and the delete tile at 4.
        Activity cancelled = ImSession.tapItem(create.get(), R.id.recyclerview, 4); // the delete tile, left by back
        ImSession.click("王强");
        // Leaving by back drops the unticking made in this picker, so the next delete screen still
        // lists both picks.
        cancelled.onBackPressed();
        create.pause().resume();
        Activity delete = ImSession.tapItem(create.get(), R.id.recyclerview, 4); // the delete tile: both still there
        // The delete screen lists only the two picked members, not the logged-in user.
        assertEquals(2, ((RecyclerView) delete.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        ImSession.click("王强");
        ImSession.click("确定");
        create.pause().resume();
        // Three minus the one removed leaves 2.
        assertEquals("2人", ((TextView) create.get().findViewById(R.id.tv_number)).getText().toString());
        ((EditText) create.get().findViewById(R.id.et_name)).setText("新协作组");
        create.get().findViewById(R.id.tv_create_team).performClick();
        // Creation completes asynchronously, so await polls until the activity finishes.
        assertTrue(ImSession.await(() -> create.get().isFinishing()));
        Team made = null;
        // The team is found by its typed name; 2 members is the user plus the remaining pick.
        for (Team t : ImStore.get().queryTeamListBlock()) if ("新协作组".equals(t.getName())) made = t;
        assertEquals(2, made.getMemberCount());
    }

    /** Rules: a team needs a name and a member besides me; neither miss creates anything. */
    @Test
    public void needsNameAndAnotherMember() throws Exception {
        // Counted first, so the last assertion can prove that neither refusal added a team.
        int teams = ImStore.get().queryTeamListBlock().size();
        // Built without the start intent, unlike the first test.
        ActivityController<CreateTeamActivity> create = Robolectric.buildActivity(CreateTeamActivity.class).setup();
        create.get().findViewById(R.id.tv_create_team).performClick();
        // An empty name is refused before membership is checked.
        assertEquals("请输入协作组名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) create.get().findViewById(R.id.et_name)).setText("独角戏");
        create.get().findViewById(R.id.tv_create_team).performClick();
        ImSession.settle();
        // With a name but only the user as member, the second refusal shows its toast once pending
        // work has settled.
        assertEquals("请继续添加成员", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(teams, ImStore.get().queryTeamListBlock().size());
    }
}
