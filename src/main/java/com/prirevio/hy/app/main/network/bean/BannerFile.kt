/*
 * File metadata attached to a banner, covering name, access path, type, size, uploader, upload
 * time and a QR code validity window, all as nullable strings.
 */
package com.prirevio.hy.app.main.network.bean

data class BannerFile(
    var sysFileResourceId: String? = null,
    // 文件名称
    var fileName: String? = null,
    // 资源访问路径
    var fileHttpPath: String? = null,
    // 文件类型
    var fileExtension: String? = null,
    // 文件大小
    var fileSize: String? = null,
    // 上传人name
    var uploadUserName: String? = null,
    // 上传人描述
    var uploadUserDesc: String? = null,
    // 上传时间
    var uploadTime: String? = null,
    // 二维码开始时间
    var qrCodeValidBeginTime: String? = null,
    // 二维码结束时间
    var qrCodeValidEndTime: String? = null,
)
