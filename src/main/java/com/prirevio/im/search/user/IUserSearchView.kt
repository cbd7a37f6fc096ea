/*
 * Declares the callbacks a user search screen can receive; each has an empty default body, so an
 * implementer overrides only the results it handles.
 */
package com.prirevio.im.search.user

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.bean.User
import com.prirevio.repository.bean.UserSearchCompanyBean

interface IUserSearchView : MvpBaseView {

    fun queryUserSearchSuccess(list: List<User>?) {}
    fun searchMyFriendSuccess(data: MFEntity?){}

    fun searchCompanyUserSuccess(data: List<UserSearchCompanyBean>){}
}
