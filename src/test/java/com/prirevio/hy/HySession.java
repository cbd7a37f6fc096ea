package com.prirevio.hy;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.common.MyApplication;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

/** Test helper: a seed user logged in to the work platform as its login leaves it (token, user info, flag, SDKs), without screens. */
public final class HySession {
    private HySession() {}

    /** Logs in the seed user with this mobile; returns the token the app now sends. */
    public static String login(String mobile) throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).sdkInit();
        ImSession.login(mobile);
        String token = HyTest.token(mobile);
        UserInfo user = new Gson().fromJson(get("api/v1/auth/users/get_current_user", token).get("data"), UserInfo.class);
        user.token = token;
        UserMgr.getInstance().setUserInfo(user);
        UserMgr.getInstance().setIsLogin(true);
        return token;
    }

    public static JsonObject get(String path, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(Repository.INSTANCE.getBaseUrl() + path);
        if (token != null) b.header("Authorization", token);
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Follows started activities until one of this type is on top (HTTP answers come in real time), at most 10 s. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T until(Activity current, Class<T> type) throws Exception {
        for (int i = 0; i < 100 && !type.isInstance(current); i++) {
            Screens.idle(100);
            current = Screens.follow(current);
            Thread.sleep(100);
        }
        if (!type.isInstance(current)) throw new AssertionError(type.getSimpleName() + " not reached; on " + current + " " + Screens.texts());
        return (T) current;
    }
}
