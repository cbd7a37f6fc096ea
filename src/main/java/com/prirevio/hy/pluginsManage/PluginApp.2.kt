/*
 * Lists the known Shadow plugin apps and finds one by the business code of its app enum. The
 * lookup rebuilds that fixed list on each call.
 */
package com.prirevio.hy.pluginsManage

/**
 * 获取所有插件
 */
fun getAllPrireVioShadowPluginApp(): List<PrireVioShadowPluginApp> {
    return listOf(
        PrireVioShadowPluginApp.ReportRepair,
        PrireVioShadowPluginApp.HouseDeliver,
        PrireVioShadowPluginApp.RiskManager,
        PrireVioShadowPluginApp.DeliverOnline,
        PrireVioShadowPluginApp.PropertyPayment,
        PrireVioShadowPluginApp.EquipmentCheck,
        PrireVioShadowPluginApp.PatrolPlan,
        PrireVioShadowPluginApp.QualityCheck,
        PrireVioShadowPluginApp.StockManager,
        PrireVioShadowPluginApp.EnergyManager,
        PrireVioShadowPluginApp.DecorationManager,
        PrireVioShadowPluginApp.VisitorInvitation,
        PrireVioShadowPluginApp.ContractorCoordination,
        PrireVioShadowPluginApp.CustomerManager
    )

}

/**
 * 根据业务id获取对应插件
 * [businessCode] 业务id
 */
fun getPrireVioShadowPluginAppByBusinessCode(businessCode: String): PrireVioShadowPluginApp? {
    // Scans in list order and returns the first app whose enum code equals the argument, or null
    // when none does.
    return getAllPrireVioShadowPluginApp().firstOrNull { it.appEnum.businessCode == businessCode }
}
