// Stand-in for Tencent Shadow dynamic host (com.tencent.shadow.dynamic.host): entry point that opens a plugin (not the real library).
package com.tencent.shadow.dynamic.host;

import android.content.Context;
import android.os.Bundle;

public interface PluginManager {
    /** Opens the plugin that bundle names; progress goes to callback. */
    void enter(Context context, long formId, Bundle bundle, EnterCallback callback);
}
