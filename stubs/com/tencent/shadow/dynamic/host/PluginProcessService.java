// Stand-in for Tencent Shadow dynamic host (com.tencent.shadow.dynamic.host): the service that would hold a plugin's
// process; here a bindable service with no plugin runtime (not the real library).
package com.tencent.shadow.dynamic.host;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class PluginProcessService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
