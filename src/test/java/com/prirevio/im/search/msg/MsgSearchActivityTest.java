/*
 * Checks message search opened from a chat's settings. The test seeds two texts from im_u2 and one
 * from im_u3 that share a keyword. It then opens the chat, goes to 设置 and on to 查找聊天记录, and types
 * the keyword. The results must hold the match from this chat only, with its online-state and
 * status views hidden. Clicking the hit must open the same chat again.
 */
package com.prirevio.im.search.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.PrireVioIm;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MsgSearchActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: from the chat's settings (查找聊天记录), finds a message of this chat only and opens the chat at it. */
    @Test
    public void findsAMessageOfTheSessionAndOpensTheChatAtIt() throws Exception {
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "钢筋到货了");
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "明天验收");
        // The same keyword from another peer must not match in this chat's search.
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "钢筋规格确认");
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Screens.follow(null);
        ImSession.click("设置");
        // click returns the activity the menu entry starts, which must be the message search.
        Activity search = ImSession.click("查找聊天记录");
        assertTrue(search instanceof MsgSearchActivity);
        ((EditText) search.findViewById(R.id.et_search)).setText("钢筋");
        // No submit action is fired; the results are read after idling on the typed text.
        Screens.idle(500);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Exactly one hit: the only message from im_u2 that holds the keyword.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(HyLogin.texts(results).contains("钢筋到货了"));
        assertFalse(HyLogin.texts(results).contains("钢筋规格确认"));
        // a found message's row shows neither online state nor send status
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.tv_online_state).getVisibility());
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.img_msg_status).getVisibility());

        // The first child of the results is the single hit found above.
        results.getChildAt(0).performClick();
        BaseMessageActivity chat = (BaseMessageActivity) Screens.follow(search);
        // The chat opened from the hit is for the same peer as the search.
        assertEquals("im_u2", chat.getSessionId());
    }
}
