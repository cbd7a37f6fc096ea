package com.prirevio.im.mygrouplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.contacts.ContactsActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyGroupListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: contacts home → my groups lists both teams; a row opens that team's chat. */
    @Test
    public void listsGroupsAndOpensOne() throws Exception {
        Activity contacts = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        ImSession.settle();
        contacts.findViewById(R.id.tv_my_team).performClick();
        Activity groups = Screens.follow(contacts);
        assertEquals(MyGroupListActivity.class, groups.getClass());
        ImSession.await("设计讨论组");
        assertTrue(Screens.texts().contains("工程项目群"));
        BaseMessageActivity chat = (BaseMessageActivity) ImSession.click("设计讨论组");
        assertEquals("10002", chat.getSessionId());
    }
}
