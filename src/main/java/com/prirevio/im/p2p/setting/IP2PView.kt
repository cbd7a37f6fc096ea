/*
 * Defines the MVP view callback through which the presenter delivers fetched user details.
 */
package com.prirevio.im.p2p.setting

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.UserDetailBean

interface IP2PView : MvpBaseView {

    /**
     * 获取用户详情成功
     */
    fun getUserDetailSuccess(data: UserDetailBean)
}
