package com.prirevio.im;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.prirevio.repository.Repository;
import com.prirevio.repository.bean.UserInfo;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

/** Test helper: logs a seed user in to the server stand-in and the IM stand-in, as the host's login would. */
public final class ImSession {
    private ImSession() {}

    public static JsonObject post(String path, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(Repository.INSTANCE.getBaseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) b.header("Authorization", token);
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Runs the main looper until the screen shows the text (HTTP answers come from real threads); fails after 10 s. */
    public static void await(String text) throws Exception {
        for (int i = 0; i < 200; i++) {
            com.prirevio.hy.Screens.idle(100);
            if (com.prirevio.hy.Screens.texts().contains(text)) return;
            Thread.sleep(50);
        }
        throw new AssertionError(text + " not in " + com.prirevio.hy.Screens.texts());
    }

    /** Runs the main looper, then until cond holds (HTTP answers come in real time), at most 10 s; returns cond. */
    public static boolean await(java.util.function.BooleanSupplier cond) throws Exception {
        com.prirevio.hy.Screens.idle(100); // first what the last step posted (ButterKnife takes the next click only then)
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            com.prirevio.hy.Screens.idle(100);
            Thread.sleep(100);
        }
        return cond.getAsBoolean();
    }

    /** Lets pending HTTP answers arrive and be handled: at least 1 s, then until the server has been quiet for 400 ms (at most 10 s more). */
    public static void settle() throws Exception {
        for (int i = 0; i < 10 || (i < 110 && !com.prirevio.stub.server.StubServer.quietFor(400)); i++) {
            com.prirevio.hy.Screens.idle(200);
            Thread.sleep(100);
        }
    }

    /** Clicks the first visible view (in any window) whose text is the given one; returns the activity it started, if any. */
    public static android.app.Activity click(String text) throws Exception {
        for (android.view.View shown : showing(text)) {
            android.view.View v = around(shown, android.view.View::hasOnClickListeners);
            if (v == null) continue;
            v.performClick();
            android.app.Activity started = com.prirevio.hy.Screens.follow(null);
            settle();
            return started;
        }
        throw new AssertionError(text + " not in " + com.prirevio.hy.Screens.texts());
    }

    /** The view with this id in the row that shows the text (newest window first): a row's check box or check mark. */
    public static android.view.View inRow(String text, int id) {
        for (android.view.View shown : showing(text)) {
            android.view.View row = around(shown, v -> v.findViewById(id) != null);
            if (row != null) return row.findViewById(id);
        }
        throw new AssertionError(text + " not in a row in " + com.prirevio.hy.Screens.texts());
    }

    /** The visible views showing the text: the newest window first, and in a window the last first (rows come after titles). */
    private static java.util.List<android.view.View> showing(String text) {
        java.util.List<android.view.View> roots = com.prirevio.hy.Screens.roots();
        java.util.Collections.reverse(roots);
        java.util.List<android.view.View> all = new java.util.ArrayList<>();
        for (android.view.View root : roots) {
            java.util.List<android.view.View> found = new java.util.ArrayList<>();
            findText(root, text, found);
            java.util.Collections.reverse(found);
            all.addAll(found);
        }
        return all;
    }

    /** The view itself or the nearest view around it that passes the test; null when none does. */
    private static android.view.View around(android.view.View v, java.util.function.Predicate<android.view.View> test) {
        while (v != null && !test.test(v)) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        return v;
    }

    /** Long-presses the first visible view (newest window first) showing the text, through the nearest long-clickable view around it. */
    public static void longPress(String text) throws Exception {
        java.util.List<android.view.View> roots = com.prirevio.hy.Screens.roots();
        java.util.Collections.reverse(roots);
        for (android.view.View root : roots) {
            java.util.List<android.view.View> found = new java.util.ArrayList<>();
            findText(root, text, found);
            for (android.view.View shown : found) {
                android.view.View v = around(shown, android.view.View::isLongClickable);
                if (v == null) continue;
                v.performLongClick();
                com.prirevio.hy.Screens.idle(300);
                return;
            }
        }
        throw new AssertionError(text + " not long-clickable in " + com.prirevio.hy.Screens.texts());
    }

    /** Clicks the row showing the text inside this screen only (finished screens keep their windows here). */
    public static android.app.Activity tap(android.app.Activity a, String text) throws Exception {
        android.view.View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError(text + " not in " + a);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        android.app.Activity next = com.prirevio.hy.Screens.follow(a);
        settle();
        return next;
    }

    /** Clicks the item at this position of the list with this id in the screen; returns the screen it leads to. */
    public static android.app.Activity tapItem(android.app.Activity a, int listId, int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        android.app.Activity next = com.prirevio.hy.Screens.follow(a);
        settle();
        return next;
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) { v.measure(0, 0); v.layout(0, 0, 1080, 2000); }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void findText(android.view.View v, String text, java.util.List<android.view.View> found) {
        if (!v.isShown()) return;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) found.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) findText(((android.view.ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /** Logs in the user with this mobile; returns the stored user. */
    public static UserInfo login(String mobile) throws Exception {
        String token = com.prirevio.hy.HyTest.token(mobile);
        UserInfo user = new Gson().fromJson(post("yjy/organ/a/login/user/info/v3", token, "{}").get("data"), UserInfo.class);
        Context app = RuntimeEnvironment.getApplication();
        UserManager.INSTANCE.initContext(app);
        UserManager.INSTANCE.setUser(user);
        NIMClient.getService(AuthService.class).login(new LoginInfo(user.getImAccid(), user.getImToken()));
        NimUIKit.loginSuccess(user.getImAccid());
        return user;
    }
}
