package com.prirevio.hy.app.main.network.bean

/**
 * 插件的升级信息
 *
 * @property pluginName  插件名字
 * @property applicationCode  插件名字的编码
 * @property applicationVersion  APP插件版本信息
 * @property downloadUrl  下载链接
 * @property status   状态
 * @property forceUpdateFlag   强制更新标志
 */
data class PluginCheckChildInfo(
    var pluginName:String,
    var applicationCode:String,
    var applicationVersion:String,
    var downloadUrl:String,
    var status:Int = 0,
    var forceUpdateFlag:Int = 0

);
