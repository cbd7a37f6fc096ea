// Stand-in for Tencent Shadow dynamic host (com.tencent.shadow.dynamic.host): a plugin manager with no plugin runtime.
// enter() shows a loading view, records which plugin was asked for and reports it opened (not the real library).
package com.tencent.shadow.dynamic.host;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DynamicPluginManager implements PluginManager {
    /** Bundles of every enter() call so far, oldest first. */
    private static final List<Bundle> entered = Collections.synchronizedList(new ArrayList<>());

    public static List<Bundle> getEntered() {
        return new ArrayList<>(entered);
    }

    @Override
    public void enter(Context context, long formId, Bundle bundle, EnterCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) {
                callback.onShowLoadingView(new ProgressBar(context));
            }
            Bundle copy = bundle == null ? new Bundle() : new Bundle(bundle);
            copy.putLong("KEY_FROM_ID", formId);
            entered.add(copy);
            Log.i("ShadowHost", "plugin opened: " + copy);
            if (callback != null) {
                callback.onCloseLoadingView();
                callback.onEnterComplete();
            }
        });
    }
}
