/*
 * Adds title, location and date text to BannerData; convertFromBannerData fills the inherited part
 * from an existing BannerData.
 */
package com.prirevio.hy.app.main.network.bean

data class HomeTopFirstBannerData(
    var bannerTitle: String = "",
    var locateCity: LocateCity? = null,
    var nowDate: String = "",
    var dayOfWeek: String = "",
    var lunarDate: String = ""
) : BannerData() {

    /**
     * Overwrites six inherited fields; the five own fields stay as set.
     */
    fun convertFromBannerData(bannerData: BannerData) {
        opBannerUuid = bannerData.opBannerUuid
        file = bannerData.file
        createTime = bannerData.createTime
        jumpMode = bannerData.jumpMode
        remark = bannerData.remark
        redirect = bannerData.redirect
    }
}
