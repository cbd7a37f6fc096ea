package com.prirevio.im;

import com.hl.utils._RSAUtilKt;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.prirevio.repository.Repository;
import com.prirevio.repository.bean.LoginParam;
import com.prirevio.repository.bean.UserInfo;
import com.prirevio.repository.network.RequestInterface;

/** Test helper: logs a seed user in on the server (token kept by UserManager) and on the IM (seed im_uN / imtoken_uN). */
public final class ImLogin {
    private ImLogin() {}

    /** Runs the main looper until cond holds (HTTP answers come in real time), at most 5 s; returns cond. */
    public static boolean await(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            com.prirevio.hy.Screens.idle(100);
        }
        return cond.getAsBoolean();
    }

    /** Clicks the first view, from a visible text upwards, that takes clicks (any window). */
    public static void clickText(String text) {
        for (android.view.View root : com.prirevio.hy.Screens.roots()) {
            android.view.View v = findText(root, text);
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            if (v != null) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no clickable text " + text);
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** n: seed user 1..5 (mobile 1380000000n); returns the IM account. */
    public static String as(int n) {
        RequestInterface api = Repository.INSTANCE.getApi();
        String key = api.getPublicKey().blockingFirst().getData();
        String password = _RSAUtilKt.encodeToRSA("abc12345", key);
        String token = api.login(new LoginParam("", "", password, "1380000000" + n)).blockingFirst().getData().getToken();
        UserInfo user = new UserInfo();
        user.setToken(token);
        String account = "im_u" + n;
        user.setImAccid(account);
        UserManager.INSTANCE.setUser(user);
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "imtoken_u" + n));
        NimUIKit.loginSuccess(account);
        DemoCache.setAccount(account);
        return account;
    }
}
