/*
 * Fixed banner slots, each pairing a banner number code with a readable label.
 */
package com.prirevio.hy.app.main.network.bean

/**
 * The entries cover the top and middle of the home page plus five cloud-market pages under the
 * workbench.
 */
enum class BannerPosition (val bannerNo: String, val desc: String){
    // APP首页顶部
    HOME_TOP("200921001-A", "APP-首页-顶部"),
    // APP首页中部
    HOME_MIDDLE("200921002-A", "APP-首页-中部"),
    // APP工作台云市场首页
    CLOUD_MARKET_HOME("200922001-A", "APP-工作台-云市场-首页"),
    // APP工作台云市场解决方案
    CLOUD_MARKET_SOLUTIOIN("200922002-A", "APP-工作台-云市场-解决方案"),
    // APP工作台云市场服务中心
    CLOUD_MARKET_SERVICE_CENTER("200922003-A", "APP-工作台-云市场-服务中心"),
    // APP工作台云市场智能硬件
    CLOUD_MARKET_SMART_HARDWARE("200922004-A", "APP-工作台-云市场-智能硬件"),
    // APP工作台云市场案例中心
    CLOUD_MARKET_CASE_CENTER("200922005-A", "APP-工作台-云市场-案例中心")

}
