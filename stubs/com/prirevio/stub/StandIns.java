// Stand-ins running on this machine (not part of the app): starts the REST-server stand-in on the
// port that the app's one setting (system property prirevio.baseUrl) names, and joins it to the NIM SDK
// stand-in, so that accounts, friends and teams that the server makes exist on the IM side too.
package com.prirevio.stub;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.impl.ServerBridge;
import com.prirevio.stub.server.StubServer;

import java.net.URI;

public final class StandIns {
    /** The server address when the setting is not given: loopback, on a port of its own. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18090/";

    private StandIns() {}

    /** Starts the server (fresh state) and the IM side; sets the setting if it was not given. */
    public static synchronized void start() throws Exception {
        String url = System.getProperty("prirevio.baseUrl");
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
            System.setProperty("prirevio.baseUrl", url);
        }
        StubServer.stop();
        ImStore.get().reset();
        // screens of an earlier run in this process stay subscribed and stacked: a fresh start has none
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
            if (subscriber instanceof android.app.Activity || subscriber instanceof androidx.fragment.app.Fragment) {
                bus.unregister(subscriber);
            }
        }
        java.lang.reflect.Field stack = com.cg.baseproject.manager.ActivityStackManager.class.getDeclaredField("instance");
        stack.setAccessible(true);
        stack.set(null, null);
        StubServer.start(URI.create(url).getPort());
        StubServer.setImBridge(new ServerBridge());
    }
}
