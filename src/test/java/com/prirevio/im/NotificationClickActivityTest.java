package com.prirevio.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.im.team.chat.MyTeamMessageActivity;
import com.prirevio.stub.StandIns;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NotificationClickActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    @Test
    public void tapOnTeamMessageOpensTheTeamChat() throws Exception {
        IMMessage message = ImStore.get().sendText("im_u2", "10001", SessionTypeEnum.Team, "下午三点碰头");
        ArrayList<IMMessage> content = new ArrayList<>();
        content.add(message);
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationClickActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", content);
        BaseMessageActivity chat = (BaseMessageActivity) Screens.follow(Screens.start(tap));
        assertEquals(MyTeamMessageActivity.class, chat.getClass());
        assertEquals("10001", chat.getSessionId());
    }
}
