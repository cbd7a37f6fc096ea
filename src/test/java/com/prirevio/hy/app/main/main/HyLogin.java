package com.prirevio.hy.app.main.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.HySession;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the main screen: after HySession.login, enterprise e1 entered and the user stored as the login
 * leaves them, a phone that may locate it (Nanjing), then MainActivity; taps and texts within a screen part.
 */
public final class HyLogin {
    private HyLogin() {}

    /** Enters enterprise e1, stores the user as the login does and starts the main screen with this intent data. */
    public static MainActivity main(String token, android.net.Uri data) throws Exception {
        enter(token);
        MainActivity main = (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(data));
        ImSession.settle();
        return main;
    }

    /** Enters enterprise e1, stores the user as the login does, on a phone that may locate it. */
    public static void enter(String token) throws Exception {
        ImSession.post("api/v1/enterprise/enterprise/into", token, "{\"defaultFlag\":1,\"enterpriseUuid\":\"e1\"}");
        UserMgr.getInstance().setUserInfo(new Gson().fromJson(HySession.get("api/v1/auth/users/get_current_user", token).get("data"), UserInfo.class));
        UserMgr.getInstance().setIsLogin(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        System.setProperty("amap.location", "32.05,118.79,江苏省,南京市,玄武区");
    }

    /** The screen that was started last: a web page by its url, another page by its fragment or activity class; null when none. */
    public static String startedWebUrl() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        Bundle args = next.getBundleExtra("com.hl.arch.FRAGMENT_ARGS");
        if (args != null && args.getString("url") != null) return args.getString("url");
        String fragment = next.getStringExtra("com.hl.arch.FRAGMENT_CLASS");
        return fragment != null ? fragment : next.getComponent().getClassName();
    }

    /** Taps the first view showing this text within a screen part, or the newest window for null (the nearest clickable one
     * around it); returns the url or screen it opened. */
    public static String tap(android.view.View within, String text) throws Exception {
        java.util.List<android.view.View> roots = Screens.roots();
        android.view.View hit = find(within != null ? within : roots.get(roots.size() - 1), text, null);
        if (hit == null) throw new AssertionError(text + " not in " + Screens.texts());
        while (!hit.hasOnClickListeners() && !(hit.getParent() instanceof android.widget.AdapterView)) hit = (android.view.View) hit.getParent();
        if (hit.hasOnClickListeners()) hit.performClick();
        else { // a row of a list: its item click
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) hit.getParent();
            int position = list.getPositionForView(hit);
            list.performItemClick(hit, position, list.getItemIdAtPosition(position));
        }
        ImSession.settle();
        return startedWebUrl();
    }

    private static android.view.View find(android.view.View v, String text, android.view.View found) {
        if (found != null || !v.isShown()) return found;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) found = v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) found = find(((android.view.ViewGroup) v).getChildAt(i), text, found);
        return found;
    }

    /** The view of the main screen's tab page at this position (0 home … 4 mine). */
    public static android.view.View page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** The visible texts within a screen part. */
    public static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }
}
