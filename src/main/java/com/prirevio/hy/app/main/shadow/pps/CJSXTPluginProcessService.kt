/*
 * Subclasses Shadow's PluginProcessService unchanged, only giving it its own class name.
 */
package com.prirevio.hy.app.main.shadow.pps

import com.tencent.shadow.dynamic.host.PluginProcessService

class CJSXTPluginProcessService : PluginProcessService() {
}
