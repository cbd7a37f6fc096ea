package com.prirevio.hy;

import com.prirevio.im.ImSession;

/** Test helper for the work platform (beside HySession): a seed user's token, started intents, taps that don't follow. */
public final class HyTest {
    private HyTest() {}

    public static String token(String mobile) throws Exception {
        return ImSession.post("api/v1/auth/auth/login_mobile_password", null,
                "{\"userMobile\":\"" + mobile + "\",\"password\":\"abc12345\"}").getAsJsonObject("data").get("token").getAsString();
    }

    /** The next activity intent started since the last call (waits up to 10 s for HTTP answers), or null. */
    public static android.content.Intent nextIntent() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ImSession.await(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** The class of the next activity started since the last call (waits up to 10 s), or null. */
    public static Class<?> nextStarted() throws Exception {
        android.content.Intent next = nextIntent();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** The intent's extras, nested bundles included, as text. */
    public static String extras(android.content.Intent intent) {
        return intent.getExtras() == null ? "" : dump(intent.getExtras());
    }

    private static String dump(android.os.Bundle b) {
        StringBuilder s = new StringBuilder("{");
        for (String k : b.keySet()) {
            Object v = b.get(k);
            s.append(k).append('=').append(v instanceof android.os.Bundle ? dump((android.os.Bundle) v) : v).append(' ');
        }
        return s.append('}').toString();
    }

    /** Clicks the clickable view holding (or around) the visible text, without starting the activity it opens. */
    public static void tap(String text) {
        for (android.view.View root : Screens.roots()) {
            android.view.View v = find(root, text);
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            if (v != null) { v.performClick(); return; }
        }
        throw new AssertionError(text + " not in " + Screens.texts());
    }

    private static android.view.View find(android.view.View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The latest toast's text, a plain one or the app's FancyToast (server errors). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        android.view.View v = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
