package com.prirevio.hy;

import android.app.Activity;
import android.content.Intent;

import com.prirevio.im.MyApplication;
import com.prirevio.im.msglist.MessageListActivity;
import com.prirevio.stub.StandIns;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The IM module's own start (README's second start command): its Application, com.prirevio.im.MyApplication,
 * then its MessageListActivity, with the stand-ins running; prints the visible texts and writes
 * target/screen-im.png. Not a test: surefire runs it only when named (-Dtest=ImStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class)
public class ImStart {
    @Test
    public void start() throws Exception {
        StandIns.start();
        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class));
        Screens.idle(2000);
        File file = new File("target/screen-im.png");
        Screens.screenshot(file);
        System.out.println("=== screen (" + activity.getClass().getName() + "), picture " + file);
        for (String text : Screens.texts()) System.out.println("  " + text);
    }
}
