/*
 * Defines a closed set of plugin app descriptors, one singleton object per plugin. Each object
 * fixes a route string, an AppEnum entry, a plugin name, a part key, a launch activity class name
 * and a display name, and passes them to ShadowPluginApp, with appCode taken from the enum's
 * businessCode. Because the class is sealed, a `when` over PrireVioShadowPluginApp can cover every
 * object with no else branch. Adding a plugin therefore means adding one more object here.
 */
package com.prirevio.hy.pluginsManage

/**
 * Only route is a var. Every object is a single shared instance, so reassigning route on one of
 * them changes it for every caller. The other constructor values override the parent's members and
 * are read-only.
 */
sealed class PrireVioShadowPluginApp(
    var route: String,
    val appEnum: AppEnum,
    override val pluginName: String,
    override val partKey: String,
    override val startActivity: String,
    override val appName: String
) :
    ShadowPluginApp(
        pluginName = pluginName,
        partKey = partKey,
        startActivity = startActivity,
        appCode = appEnum.businessCode,
        appName = appName
    ) {
    object ReportRepair :
        PrireVioShadowPluginApp(
            route = "yky://app/reportRepair",
            appEnum = AppEnum.REPORT_REPAIR,
            pluginName = "plugin-bsbx-release",
            partKey = "bsbx",
            startActivity = "com.youmatech.bsbx.PluginSplashActivity",
            appName = "报事报修"
        )

    object HouseDeliver :
        PrireVioShadowPluginApp(
            route = "yky://app/houseDeliver",
            appEnum = AppEnum.HOUSE_DELIVER,
            pluginName = "plugin-yjf-release",
            partKey = "yjf",
            startActivity = "com.youmatech.yjf.PluginSplashActivity",
            appName = "优交付"
        )

    /**
     * The route segment does not always match the object name. Here it is "riskManage", not
     * "riskManager", and StockManager, EnergyManager and DecorationManager also end their routes
     * in "Manage".
     */
    object RiskManager :
        PrireVioShadowPluginApp(
            route = "yky://app/riskManage",
            appEnum = AppEnum.RISK_MANAGER,
            pluginName = "plugin-fkgl-release",
            partKey = "fkgl",
            startActivity = "com.youmatech.fkgl.PluginSplashActivity",
            appName = "风控管理"
        )

    object DeliverOnline :
        PrireVioShadowPluginApp(
            route = "yky://app/deliverOnline",
            appEnum = AppEnum.DELIVER_ONLINE,
            pluginName = "plugin-zxjf-release",
            partKey = "zxjf",
            startActivity = "com.youmatech.zxjf.PluginSplashActivity",
            appName = "在线交付"
        )

    object PropertyPayment :
        PrireVioShadowPluginApp(
            route = "yky://app/propertyPayment",
            appEnum = AppEnum.PROPERTY_PAYMENT,
            pluginName = "plugin-wyjf-release",
            partKey = "wyjf",
            startActivity = "com.youmatech.wyjf.PluginSplashActivity",
            appName = "物业缴费"
        )


    object EquipmentCheck :
        PrireVioShadowPluginApp(
            route = "yky://app/equipmentCheck",
            appEnum = AppEnum.EQUIPMENT_CHECK,
            pluginName = "plugin-sbxj-release",
            partKey = "sbxj",
            startActivity = "com.youmatech.sbxj.PluginSplashActivity",
            appName = "设备巡检"
        )

    object PatrolPlan :
        PrireVioShadowPluginApp(
            route = "yky://app/patrolPlan",
            appEnum = AppEnum.PATROL_PLAN,
            pluginName = "plugin-zhxl-release",
            partKey = "zhxl",
            startActivity = "com.youmatech.zhxl.PluginSplashActivity",
            appName = "综合巡逻"
        )

    object QualityCheck :
        PrireVioShadowPluginApp(
            route = "yky://app/qualityCheck",
            appEnum = AppEnum.QUALITY_CHECK,
            pluginName = "plugin-pzhc-release",
            partKey = "pzhc",
            startActivity = "com.youmatech.pzhc.PluginSplashActivity",
            appName = "品质核查"
        )

    object StockManager :
        PrireVioShadowPluginApp(
            route = "yky://app/stockManage",
            appEnum = AppEnum.STOCK_MANAGER,
            pluginName = "plugin-kcgl-release",
            partKey = "kcgl",
            startActivity = "com.youmatech.kcgl.PluginSplashActivity",
            appName = "库存管理"
        )

    object EnergyManager :
        PrireVioShadowPluginApp(
            route = "yky://app/energyManage",
            appEnum = AppEnum.ENERGY_MANAGER,
            pluginName = "plugin-nygl-release",
            partKey = "nygl",
            startActivity = "com.youmatech.nygl.PluginSplashActivity",
            appName = "能源管理"
        )

    object DecorationManager :
        PrireVioShadowPluginApp(
            route = "yky://app/decorationManage",
            appEnum = AppEnum.DECORATION_MANAGER,
            pluginName = "plugin-zxgl-release",
            partKey = "zxgl",
            startActivity = "com.youmatech.zxgl.PluginSplashActivity",
            appName = "装修管理"
        )

    /**
     * Unlike most objects, the launch activity sits in a ".ui" subpackage under the part key
     * rather than directly under it.
     */
    object VisitorInvitation :
        PrireVioShadowPluginApp(
            route = "yky://app/visitorInvitation",
            appEnum = AppEnum.VISITOR_INVITATION,
            pluginName = "plugin-visitor_invite-release",
            partKey = "visitor_invite",
            startActivity = "com.youmatech.visitor_invite.ui.PluginSplashActivity",
            appName = "访客邀请"
        )

    /**
     * The launch activity package here does not contain the part key "cjsxt", so that class name
     * cannot be derived from partKey.
     */
    object ContractorCoordination :
        PrireVioShadowPluginApp(
            route = "yky://app/contractorCoordination",
            appEnum = AppEnum.CONTRACTOR_COORDINATION,
            pluginName = "plugin-cjsxt-release",
            partKey = "cjsxt",
            startActivity = "com.prirevio.cjspro.PluginSplashActivity",
            appName = "承建商协同"
        )

    object CustomerManager :
        PrireVioShadowPluginApp(
            route = "yky://app/customerManager",
            appEnum = AppEnum.CUSTOMER_MANAGER,
            pluginName = "plugin-khgl-release",
            partKey = "khgl",
            startActivity = "com.youmatech.khgl.PluginSplashActivity",
            appName = "客户管理"
        )
}
