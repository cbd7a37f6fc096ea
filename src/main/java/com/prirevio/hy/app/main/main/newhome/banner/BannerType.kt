/*
 * The entries' ordinals serve as CommonBannerAdapter's view types, so their order matters.
 */
package com.prirevio.hy.app.main.main.newhome.banner

//BannerData类型枚举
enum class BannerType(val desc: String) {
    HOME_TOP_FIRST("首页顶部第一条 Banner"),
    NORMAL("正常 Banner")
}
