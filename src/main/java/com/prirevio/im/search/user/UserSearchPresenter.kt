/*
 * Runs three user searches for an IUserSearchView: friends, company members, and a fuzzy account
 * lookup. Each method builds a request parameter, gets an Observable from api, composes it with
 * the matching transformer to unwrap the response, and subscribes a listener that forwards the
 * payload to the view. With PROGRESS_SUBSCRIBER, subscribing needs an attached view for its
 * context, while CUSTOM_SUBSCRIBER uses a CustomSubscriber with no context. Results arrive on the
 * main thread, and view?. skips the callback when view is null.
 */
package com.prirevio.im.search.user

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.bean.MFListParam
import com.prirevio.repository.bean.QueryUserSearchParam
import com.prirevio.repository.bean.User
import com.prirevio.repository.bean.UserSearchCompanyBean
import com.prirevio.repository.bean.UserSearchCompanyParam
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class UserSearchPresenter : BasePresenter<IUserSearchView>()   {

    /** 查询我的好友 */
    fun searchMyFriend(keyWord: String) {
        val params = MFListParam(keyWord)
        // Page 1 with a page size of 9999 asks for every matching friend in one request, since no
        // further pages are fetched.
        params.page.pageNum = 1
        params.page.pageSize = 9999
        val ob = api.getMyFriendList(params)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<MFEntity> {
            override fun onNext(info: MFEntity?) {
                // info is nullable and passed on as is, though the transformer substitutes an
                // empty MFEntity for a null body.
                view?.searchMyFriendSuccess(info)
            }
        }
        when (type) {
            // When hasView() is false nothing subscribes, so no callback reaches the view.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // the progress dialog needs the attached view's context
                val attachContext = view!!.attachContext
                // compose returns Observable<Any>; the cast is unchecked because generics are
                // erased, so a payload of another type shows up as a ClassCastException only where
                // it is used.
                @Suppress("UNCHECKED_CAST")
                (ob.compose(SearchMyFriendProgressTransformer) as Observable<MFEntity>)
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                @Suppress("UNCHECKED_CAST")
                (ob.compose(SearchMyFriendCustomTransformer) as Observable<MFEntity>)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    /**
     * 查询企业会员
     */
    fun searchCompanyUser(keyWord: String, serverId: String) {
        val params = UserSearchCompanyParam(keyWord, serverId)
        val ob = api.searchCompanyUser(params)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<UserSearchCompanyBean>> {
            override fun onNext(info: List<UserSearchCompanyBean>?) {
                // The elvis return leaves onNext early on a null list, so the view is never called
                // with null.
                view?.searchCompanyUserSuccess(info ?: return)
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext = view!!.attachContext
                @Suppress("UNCHECKED_CAST")
                (ob.compose(SearchCompanyUserProgressTransformer) as Observable<List<UserSearchCompanyBean>>)
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                @Suppress("UNCHECKED_CAST")
                (ob.compose(SearchCompanyUserCustomTransformer) as Observable<List<UserSearchCompanyBean>>)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    fun searchContacts(keyWord: String, serverId: String) {
    }


    /** 模糊查找用户账号集合 */
    fun queryUserSearch(search: String) {
        val ob = api.queryUserSearch(QueryUserSearchParam(search))
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<User>> {
            // The parameter is non-null; the transformer emits an empty list when the reply has no
            // data.
            override fun onNext(organUserList: List<User>) {
                view?.queryUserSearchSuccess(organUserList)
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val attachContext = view!!.attachContext
                @Suppress("UNCHECKED_CAST")
                (ob.compose(QueryUserSearchProgressTransformer) as Observable<List<User>>)
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            // This branch subscribes without checking hasView(), as CustomSubscriber takes no
            // context.
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                @Suppress("UNCHECKED_CAST")
                (ob.compose(QueryUserSearchCustomTransformer) as Observable<List<User>>)
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

}
