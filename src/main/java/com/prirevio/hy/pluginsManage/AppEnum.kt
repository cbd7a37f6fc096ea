package com.prirevio.hy.pluginsManage

/**
 * businessCode is matched by exact string equality, so each code must be unique across entries.
 */
enum class AppEnum(val businessCode: String) {

    REPORT_REPAIR("pkg1"), //报事报修
    PROPERTY_PAYMENT("pkg2"), //物业缴费
    HOUSE_DELIVER("pkg3"), //房屋交付
    EQUIPMENT_CHECK("pkg4"), //设备巡检
    STOCK_MANAGER("pkg10"), //库存管理
    PATROL_PLAN("pkg11"), //巡更计划
    QUALITY_CHECK("pkg12"), //质量检查
    ENERGY_MANAGER("pkg13"), //能耗管理
    RISK_MANAGER("pkg14"), //风险管控
    DECORATION_MANAGER("pkg15"), //装修管理
    VISITOR_INVITATION("pkg17"), //访客邀请
    DELIVER_ONLINE("pkg8"), //线上交付
    CONTRACTOR_COORDINATION("pkg26"), //承包方协调
    CUSTOMER_MANAGER("pkg27"), //客户关系管理

}
