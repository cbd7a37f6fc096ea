/*
 * Checks that tapping a push notification whose after_open is go_custom opens the route held in
 * its custom field. A user is logged in through HyLogin.main first, and the starts the main screen
 * makes on its own are drained. A UMessage is then handed to the push agent's click handler, and
 * the test checks which web url was started.
 */
package com.prirevio.hy.app.main.um;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.prirevio.hy.HySession;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification whose custom action carries a route. */
@RunWith(RobolectricTestRunner.class)
public class NotifyCustomTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void tappedPushOpensItsRoute() throws Exception {
        HyLogin.main(HySession.login("13800000001"), null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the main screen starts by itself

        UMessage push = new UMessage();
        push.after_open = "go_custom";
        push.custom = "hy://app/h5?url=https://news.example/b";
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).onNotificationClick(push);
        // Lets the posted work from the click run before the started web url is read.
        ImSession.settle();
        assertEquals("https://news.example/b", HyLogin.startedWebUrl());
    }
}
