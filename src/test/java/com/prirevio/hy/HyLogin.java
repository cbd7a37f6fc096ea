package com.prirevio.hy;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test helper: logs a seed user in to the work platform (token, default enterprise, user info) and the IM, without screens. */
public final class HyLogin {
    private HyLogin() {}

    public static UserInfo login(String mobile) throws Exception {
        ImSession.login(mobile);
        String token = ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"" + mobile + "\",\"password\":\"abc12345\"}").getAsJsonObject("data").get("token").getAsString();
        UserInfo user = currentUser(token);
        ImSession.post("api/v1/enterprise/enterprise/into", token,
                "{\"defaultFlag\":1,\"enterpriseUuid\":\"" + user.defaultEnterpriseUuid + "\"}");
        user = currentUser(token);
        user.token = token;
        UserMgr.getInstance().setUserInfo(user);
        UserMgr.getInstance().setIsLogin(true);
        return user;
    }

    private static UserInfo currentUser(String token) throws Exception {
        return new Gson().fromJson(get("api/v1/auth/users/get_current_user", token).get("data"), UserInfo.class);
    }

    /** GET of a server path with the logged-in user's token: the whole answer. */
    public static JsonObject get(String path) throws Exception {
        return get(path, UserMgr.getInstance().getToken());
    }

    private static JsonObject get(String path, String token) throws Exception {
        Request request = new Request.Builder().url(Repository.INSTANCE.getBaseUrl() + path).header("Authorization", token).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }
}
