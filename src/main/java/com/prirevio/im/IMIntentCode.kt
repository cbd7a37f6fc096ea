/*
 * Extra keys used to pass arguments when opening IM screens.
 */
package com.prirevio.im

/**
 * IM模块所有进入页面时用来标识参数使用的变量名称。

 */
object IMIntentCode {

    const val SITEID = "site_id"

    /**
     * 单位名称
     */
    const val UNITNAME = "unitName"


}
