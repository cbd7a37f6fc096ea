/*
 * Describes a preferred plan by name and uuid, with a description and a list of App entries, all
 * optional.
 */
package com.prirevio.hy.app.main.network.bean

data class PreferredSolution(
    /**
     * 首选方案名称
     */
    var planName: String? = null,
    /**
     * 首选方案uuid
     */
    var planUuid: String? = null,
    /**
     * 描述
     */
    var desc: String? = null,
    var appList: List<App>? = null,
)
