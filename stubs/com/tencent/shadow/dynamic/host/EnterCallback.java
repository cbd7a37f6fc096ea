// Stand-in for Tencent Shadow dynamic host (com.tencent.shadow.dynamic.host): progress callbacks of PluginManager.enter (not the real library).
package com.tencent.shadow.dynamic.host;

import android.view.View;

public interface EnterCallback {
    void onShowLoadingView(View view);

    void onCloseLoadingView();

    void onEnterComplete();
}
