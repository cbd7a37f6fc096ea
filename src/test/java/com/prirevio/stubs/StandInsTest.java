package com.prirevio.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnDownloadListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P;
import com.sun.net.httpserver.HttpServer;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The stand-ins of outside libraries do their work: popups show and call back, scan returns text, calls run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {

    private static List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static TextView find(Activity a, String text) {
        for (TextView t : texts(a.getWindow().getDecorView(), new ArrayList<>())) if (text.contentEquals(t.getText())) return t;
        return null;
    }

    @Test
    public void confirmPopupShowsAndCallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = {false};
        BasePopupView pop = new XPopup.Builder(activity).asConfirm("提示", "是否确认转发至该聊天", () -> confirmed[0] = true).show();
        assertTrue(pop.isShow());
        assertNotNull(find(activity, "是否确认转发至该聊天"));
        find(activity, "确定").performClick();
        assertTrue(confirmed[0]);
        assertFalse(pop.isShow());
        assertNull(find(activity, "是否确认转发至该聊天"));
    }

    public static class ListPop extends BottomPopupView {
        String picked;

        public ListPop(android.content.Context c) { super(c); }

        @Override
        protected void initPopupContent() {
            android.widget.LinearLayout list = new android.widget.LinearLayout(getContext());
            list.setOrientation(android.widget.LinearLayout.VERTICAL);
            for (String s : new String[]{"拍照", "相册"}) {
                TextView t = new TextView(getContext());
                t.setText(s);
                t.setOnClickListener(v -> { picked = s; dismiss(); });
                list.addView(t);
            }
            popupContentView.addView(list);
        }
    }

    @Test
    public void bottomListPopupPicksAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPop pop = (ListPop) new XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(new ListPop(activity));
        pop.show();
        find(activity, "相册").performClick();
        assertEquals("相册", pop.picked);
        assertFalse(pop.isShow());
    }

    @Test
    public void scanScreenReturnsTheText() {
        Activity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ((CaptureActivity) activity).codeInput.setText("hy://plugin/ydxs");
        ((CaptureActivity) activity).confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("hy://plugin/ydxs", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    public static class TestCallActivity extends CommonCallActivity {
        final List<String> events = new ArrayList<>();

        @Override
        protected int provideLayoutId() { return android.R.layout.simple_list_item_1; }

        @Override
        protected NERTCCallingDelegate provideRtcDelegate() {
            return new NERtcCallDelegateForP2P() {
                @Override public void onUserEnter(String userId) { events.add("enter " + userId); }
                @Override public void onRejectByUserId(String userId) { events.add("reject " + userId); }
                @Override public void onCallFinished(Integer code, String msg) { events.add("finished"); releaseAndFinish(false); }
            };
        }

        void accept() { doAccept(null); }
        void hangup() { doHangup(null); }
        void call() { doCall(null, "{}"); }
    }

    @Test
    public void calledScreenAcceptsAndHangsUp() {
        CallParam param = new CallParam(true, ChannelType.AUDIO.getValue(), "alice", "bob", new ArrayList<>(List.of("bob")), null, null);
        NERTCVideoCall.sharedInstance().onInvited("alice", ChannelType.AUDIO, null);
        Intent intent = new Intent().putExtra(CommonCallActivity.KEY_CALL_PARAM, param);
        TestCallActivity a = Robolectric.buildActivity(TestCallActivity.class, intent).setup().get();
        assertTrue(a.getCallParam().isCalled());
        a.accept();
        assertEquals(List.of("enter alice"), a.events);
        a.hangup();
        assertTrue(a.isFinishing());
        assertEquals(NERTCVideoCall.State.IDLE, NERTCVideoCall.sharedInstance().getState());
    }

    @Test
    public void callerScreenHearsRejection() {
        CallParam param = CallParam.createSingleCallParam(ChannelType.VIDEO.getValue(), "bob", "alice");
        Intent intent = new Intent().putExtra(CommonCallActivity.KEY_CALL_PARAM, param);
        TestCallActivity a = Robolectric.buildActivity(TestCallActivity.class, intent).setup().get();
        a.call();
        assertEquals(NERTCVideoCall.State.CALLING, NERTCVideoCall.sharedInstance().getState());
        NERTCVideoCall.sharedInstance().onPeerReject("alice");
        assertEquals(List.of("reject alice", "finished"), a.events);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bridgeDispatchesToRegisteredHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView web = new BridgeWebView(activity);
        web.registerHandler("getUserInfo", (data, fn) -> fn.onCallBack("{\"echo\":" + data + "}"));
        String[] answer = {null};
        assertTrue(web.dispatch("getUserInfo", "1", d -> answer[0] = d));
        assertEquals("{\"echo\":1}", answer[0]);
        assertFalse(web.dispatch("missing", "", d -> answer[0] = d));
        assertEquals("", answer[0]);
    }

    @Test
    public void downloadWritesTheFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = new byte[50_000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        server.createContext("/p.zip", ex -> {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        });
        server.start();
        try {
            File target = new File(Files.createTempDirectory("dl").toFile(), "sub/p.zip");
            List<String> seen = new ArrayList<>();
            EasyHttp.download(ApplicationLifecycle.getInstance())
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/p.zip")
                    .file(target)
                    .listener(new OnDownloadListener() {
                        @Override public void onProgress(File f, int p) { if (p == 100) seen.add("100"); }
                        @Override public void onComplete(File f) { seen.add("complete"); }
                        @Override public void onError(File f, Exception e) { seen.add("error " + e); }
                        @Override public void onEnd(File f) { seen.add("end"); }
                    }).start();
            long until = System.currentTimeMillis() + 10_000;
            while (!seen.contains("end") && System.currentTimeMillis() < until) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("100", "complete", "end"), seen);
            assertEquals(body.length, target.length());
        } finally {
            server.stop(0);
        }
    }
}
