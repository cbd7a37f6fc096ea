/*
 * Lists the native plugins as a closed set of path-carrying entries, each fixing its own display
 * label; the private constructor keeps new kinds inside this class.
 */
package com.prirevio.hy.app.main.main.mine

sealed class NativePlugin private constructor(override val path: String,val desc: String): Plugin(path) {

    data class YDXS(override val path: String): NativePlugin(path, "移动销售")
    data class XXTK(override val path: String): NativePlugin(path, "行销拓客")
    data class ZKY(override val path: String): NativePlugin(path, "智客云")
    data class YWG(override val path: String): NativePlugin(path, "云物管")
    data class CJSXT(override val path: String): NativePlugin(path, "承建商协同")
    data class ZXGL(override val path: String): NativePlugin(path, "装修管理")
}
