package com.prirevio.im.newfriendlist;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class NewFriendListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: a pending friend request is shown and accepted. */
    @Test
    public void pendingRequestIsAccepted() throws Exception {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewFriendListActivity.class));
        ImSession.await("赵敏");
        Screens.find(R.id.tvAccept).performClick();
        ImSession.settle();
        assertTrue(ShadowToast.showedToast("好友请求通过"));
    }
}
