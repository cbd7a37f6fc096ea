// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): holds the app's UserInfoHelper (field userInfoHelper,
// which the app reads by reflection) (not the real library).
package com.netease.yunxin.nertc.ui.base

object ExtensionHelper {
    var userInfoHelper: UserInfoHelper? = null
}
