/*
 * Opens TeamSettingActivity for team 10001 from a bare host and taps the manage row. It checks
 * that TeamManageActivity starts with the same id in its TEAM_ID extra, then taps the back icon
 * and checks that the settings screen finishes.
 */
package com.prirevio.im.team.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.im.team.setting.manage.TeamManageActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class TeamSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: the team settings open the management of the same team; back closes the settings. */
    @Test
    public void settingsOpenManagement() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeamSettingActivity.start(host, "10001");
        Activity settings = Screens.follow(host);
        settings.findViewById(R.id.ll_manage).performClick();
        // follow(settings) returns the activity that the settings screen started.
        Activity manage = Screens.follow(settings);
        assertTrue(manage instanceof TeamManageActivity);
        // The manage screen must receive the same team id that the settings screen was started
        // with.
        assertEquals("10001", manage.getIntent().getStringExtra("TEAM_ID"));
        settings.findViewById(R.id.iv_back_my).performClick();
        // The back icon finishes the settings screen itself, without a system back press.
        assertTrue(settings.isFinishing());
    }
}
