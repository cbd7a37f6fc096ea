/*
 * Describes a server banner and derives its link from jumpMode and redirect, while toString prints
 * the whole object as JSON through GsonUtil.
 */
package com.prirevio.hy.app.main.network.bean

import com.hl.utils.GsonUtil
import com.prirevio.hy.app.main.config.Constant

open class BannerData(
    // UUID
    var opBannerUuid: String? = null,
    // 文件信息
    var file: BannerFile? = null,
    // 跳转模式：0-不跳转、1-跳转到h5、3-云市场产品详情页、4-跳转云市场服务详情页、5-跳转云市场硬件详情页
    var jumpMode: Int? = null,
    // 跳转模式为h5时，该字段为跳转的地址，否则为跳转的服务uuid或其它uuid
    var redirect: String? = null,
    // 备注
    var remark: String? = null,
    // 创建时间
    var createTime: String? = null,
) {

    override fun toString(): String {
        return "BannerData(${GsonUtil.toJson(this)})"
    }

    /**
     * banner链接url
     */
    val jumpUrl: String get() {
        // Mode 1 returns redirect as is, and modes 3 to 5 put it into a cloud-market path, so mode
        // 4 with "abc" gives getH5Url of the service detail path ending serviceUuid=abc; any other
        // mode returns an empty string.
        return when (jumpMode) {
            1 -> redirect ?: ""
            3 -> Constant.getH5Url("/cloudmarket/appmarket/productdetail?appUuid=$redirect")
            4 -> Constant.getH5Url("/cloudmarket/service/detail?serviceUuid=$redirect")
            5 -> Constant.getH5Url("/cloudmarket/hardware/detail?spuUuid=$redirect")
            else -> ""
        }
    }
}
