package com.prirevio.hy;

import android.app.Activity;
import android.view.View;

import com.prirevio.stub.StandIns;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app as a phone would — the Application of the manifest, then its
 * launcher activity — with the stand-ins running on this machine, and shows the screen it reaches: its visible
 * texts on standard output and a screenshot in target/screen-*.png. With -Dstart.agree=true it then accepts the
 * privacy agreement and shows the next screen too. Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandIns.start();
        Activity activity = Screens.launch();
        Screens.idle(3000);
        activity = Screens.follow(activity);
        show("first", activity);
        if (Boolean.getBoolean("start.agree")) {
            View agree = Screens.find(R.id.agreement_agree);
            if (agree != null) agree.performClick();
            Screens.idle(3000);
            show("next", Screens.follow(activity));
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        File file = new File("target/screen-" + name + ".png");
        Screens.screenshot(file);
        System.out.println("=== screen (" + activity.getClass().getName() + "), picture " + file);
        for (String text : Screens.texts()) System.out.println("  " + text);
    }
}
