/*
 * Checks that a team message arriving while its chat is closed posts exactly one notification with
 * the message text, and that sending its content intent opens MyTeamMessageActivity for that team.
 * setUp starts StandIns and logs user 13800000001 in through ImSession before each test.
 */
package com.prirevio.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.Screens;
import com.prirevio.im.team.chat.MyTeamMessageActivity;
import com.prirevio.stub.StandIns;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs under MyApplication as the application class instead of the one the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NotificationClickActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** A team message arrives while its chat is closed: the status-bar reminder's tap opens that chat. */
    @Test
    public void tapOnTeamMessageOpensTheTeamChat() throws Exception {
        // Sends text from account im_u2 to team 10001. No chat screen is open, so a status-bar
        // notification is expected.
        ImStore.get().sendText("im_u2", "10001", SessionTypeEnum.Team, "下午三点碰头");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected, so a message announced twice fails here.
        assertEquals(1, shown.size());
        assertEquals("下午三点碰头", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content PendingIntent does what a tap on the notification does.
        // Screens.follow then gives the activity it started.
        shown.get(0).contentIntent.send();
        BaseMessageActivity chat = (BaseMessageActivity) Screens.follow(null);
        assertEquals(MyTeamMessageActivity.class, chat.getClass());
        assertEquals("10001", chat.getSessionId());
    }
}
