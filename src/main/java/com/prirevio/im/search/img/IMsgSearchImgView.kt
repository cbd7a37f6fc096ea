/*
 * Declares the single callback through which picture and video search results reach the view.
 */
package com.prirevio.im.search.img

import com.hl.arch.mvp.MvpBaseView
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * @package com.prirevio.im.search.img
 */
interface IMsgSearchImgView : MvpBaseView {
    fun queryMessageListResult(list: List<IMMessage>?)
}
