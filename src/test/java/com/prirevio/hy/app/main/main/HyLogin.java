package com.prirevio.hy.app.main.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the main screen: a seed user logged in as the password login leaves it (IM login, token,
 * enterprise e1 entered, user info in UserMgr), a phone that may locate it (Nanjing), then MainActivity.
 */
final class HyLogin {
    private HyLogin() {}

    /** Server and IM login; returns the server token. */
    static String login(String mobile) throws Exception {
        ImSession.login(mobile);
        return ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"" + mobile + "\",\"password\":\"abc12345\"}").getAsJsonObject("data").get("token").getAsString();
    }

    /** Enters enterprise e1, stores the user as the login does and starts the main screen with this intent data. */
    static MainActivity main(String token, android.net.Uri data) throws Exception {
        ImSession.post("api/v1/enterprise/enterprise/into", token, "{\"defaultFlag\":1,\"enterpriseUuid\":\"e1\"}");
        Request get = new Request.Builder().url(Repository.INSTANCE.getBaseUrl() + "api/v1/auth/users/get_current_user")
                .header("Authorization", token).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(get).execute()) {
            UserMgr.getInstance().setUserInfo(new Gson().fromJson(new Gson().fromJson(r.body().string(), JsonObject.class).get("data"), UserInfo.class));
        }
        UserMgr.getInstance().setIsLogin(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        System.setProperty("amap.location", "32.05,118.79,江苏省,南京市,玄武区");
        MainActivity main = (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(data));
        ImSession.settle();
        return main;
    }

    /** The web page (H5 container) that was started last, by its url; null when none. */
    static String startedWebUrl() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        Bundle args = next.getBundleExtra("com.hl.arch.FRAGMENT_ARGS");
        return args == null ? next.getComponent().getClassName() : args.getString("url");
    }
}
