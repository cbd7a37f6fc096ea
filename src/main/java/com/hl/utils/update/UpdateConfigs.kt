package com.hl.utils.update

/**
 * How the update dialog looks: [uiType] "SIMPLE" (a plain dialog) or "CUSTOM" (the layout
 * [customLayoutId], whose views named tv_update_title, tv_update_content, btn_update_sure and
 * btn_update_cancel are filled and wired when present).
 */
class UiConfig {
    var uiType: String = "SIMPLE"
    var customLayoutId: Int? = null
    var updateBtnText: String = "立即更新"
    var cancelBtnText: String = "暂不更新"
}

/**
 * How the apk is downloaded: [force] leaves no way to skip the update, [notifyImgRes] is the icon
 * of the download notification, and [needCheckMd5] compares the file with [apkMd5] (when given).
 */
class UpdateConfig {
    var debug: Boolean = false
    var force: Boolean = false
    var notifyImgRes: Int = 0
    var needCheckMd5: Boolean = false
    var apkMd5: String = ""
    var apkSaveName: String = "update.apk"
}
