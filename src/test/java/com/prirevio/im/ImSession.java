package com.prirevio.im;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.prirevio.repository.bean.UserInfo;
import com.prirevio.stub.server.StubServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Logs a seed user in as the IM module's login screen leaves it: token and user info in UserManager, NIM logged in. */
public final class ImSession {
    private ImSession() {}

    public static UserInfo as(String mobile) throws Exception {
        JsonObject login = call("POST", "api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"" + mobile + "\",\"password\":\"abc12345\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject info = call("POST", "yjy/organ/a/login/user/info/v3", token, "{}");
        UserInfo user = new Gson().fromJson(info.get("data"), UserInfo.class);
        user.setToken(token);
        UserManager.INSTANCE.setUser(user);
        NIMClient.getService(AuthService.class).login(new LoginInfo(user.getImAccid(), user.getImToken()));
        return user;
    }

    /** Lets real time pass while running the main looper, so HTTP answers from other threads arrive and are handled. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            com.prirevio.hy.Screens.idle(100);
        }
    }

    private static JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }
}
