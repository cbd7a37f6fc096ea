/*
 * Checks both answers to a pending friend request on the new-friends screen, each starting from a
 * fresh launch of that screen. Accepting clicks tvAccept and expects the 好友请求通过 toast. Refusing
 * clicks tvRefuse and fills the remark field that then appears. After confirming, it expects the
 * refusal toast and a 已拒绝 row with no accept button.
 */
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
        // The request's name is awaited first, so the buttons below exist before they are clicked.
        ImSession.await("赵敏");
        Screens.find(R.id.tvAccept).performClick();
        ImSession.settle();
        assertTrue(ShadowToast.showedToast("好友请求通过"));
    }

    /** Job: refusing a request asks for a remark and sends the refusal; the row then reads 已拒绝 without buttons. */
    @Test
    public void requestIsRefusedWithARemark() throws Exception {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewFriendListActivity.class));
        ImSession.await("赵敏");
        // 描述 is checked to be absent while no remark dialog is open yet.
        assertTrue(!Screens.texts().contains("描述"));
        Screens.find(R.id.tvRefuse).performClick();
        // Idles so the remark dialog is shown before et_remark is looked up.
        Screens.idle(300);
        ((android.widget.EditText) Screens.find(R.id.et_remark)).setText("暂不添加");
        Screens.find(R.id.tv_confirm).performClick();
        ImSession.settle();
        assertTrue(ShadowToast.showedToast("好友请求拒绝"));
        ImSession.await("已拒绝");
        // find gives null when no view has the id, so the refused row no longer has an accept
        // button.
        assertTrue(Screens.find(R.id.tvAccept) == null);
    }
}
