/*
 * Drives the contact selector that NimUIKit opens for a team-member option and checks that the
 * app's SelectContactActivity is the screen that starts. It then checks that the member list
 * leaves out the user logged in by setUp, that the limit of one pick is enforced when confirming,
 * and that the result intent carries the chosen account id.
 */
package com.prirevio.im.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.netease.nim.demo.contact.filter.ContactSelfFilter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SelectContactActivityTest {
    @Before
    public void setUp() throws Exception {
        // StandIns.start() runs before ImSession.login in setUp, the same order every test class
        // here keeps.
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: the member picker (as a group call invites): lists the team without me, keeps the limit, returns the picks. */
    @Test
    public void picksTeamMembersWithinTheLimit() throws Exception {
        // A bare Activity hosts the launch, so the selector starts for a result with request code
        // 1001 and Screens.follow returns the activity it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
        option.teamId = "10001";
        // A limit of 1 with two ticks later makes the confirm tap fail with maxSelectedTip as its
        // toast; the filter's effect is checked by asserting that the logged-in user's name is
        // absent.
        option.maxSelectNum = 1;
        option.maxSelectedTip = "最多选择1人";
        option.itemFilter = new ContactSelfFilter();
        NimUIKit.startContactSelector(host, option, 1001);
        Activity picker = Screens.follow(host);
        assertEquals(SelectContactActivity.class, picker.getClass());
        // The list fills asynchronously, so the test waits for a known member's name before
        // reading the screen texts.
        ImSession.await("李华");
        assertTrue(Screens.texts().contains("王强"));
        assertFalse(Screens.texts().contains("张明"));
        ImSession.click("李华");
        ImSession.click("王强");
        // Two ticks exceed the limit of one, yet the counter shows both, so the limit is applied
        // on confirm rather than on tapping.
        assertEquals("2人", ((android.widget.TextView) picker.findViewById(R.id.editor_manager_num)).getText().toString());
        picker.findViewById(R.id.editor_manager_sure).performClick();
        assertEquals("最多选择1人", ShadowToast.getTextOfLatestToast());
        // Unticking the second member brings the choice back to one, so the next confirm finishes
        // the picker.
        ImSession.click("王强");
        picker.findViewById(R.id.editor_manager_sure).performClick();
        assertTrue(picker.isFinishing());
        // RESULT_DATA holds account ids, not names; only the first ticked member's id remains.
        List<String> picked = shadowOf(picker).getResultIntent().getStringArrayListExtra("RESULT_DATA");
        assertEquals(List.of("im_u2"), picked);
    }
}
