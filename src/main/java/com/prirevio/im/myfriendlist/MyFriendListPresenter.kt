/*
 * Loads the user's friend list from the API and hands the unwrapped entity to the attached view.
 * Both public methods set paging fields on the caller's MFListParam, build the request, pass it
 * through responseTransformer and subscribe with the subscriber that matches the chosen
 * SubscriberType. requestData pages through results for refresh or load-more, while getAllFriend
 * asks for one large first page and reports it as a refresh.
 */
package com.prirevio.im.myfriendlist

import android.content.Context
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.bean.MFListParam
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MyFriendListPresenter : BasePresenter<IMyFriendListView>() {
    fun requestData(context: Context?, param: MFListParam, isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts at page 1, so any pageNum reached by earlier load-mores is
            // discarded.
            param.page.pageNum = 1
        } else {
            // param is changed in place before the request; a failed load-more steps pageNum
            // back so the same page is requested again.
            param.page.pageNum++
        }
        val presenter: BasePresenter<IMyFriendListView> = this
        val myFriendList: Observable<BaseResponse<MFEntity>> = getApi().getMyFriendList(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<MFEntity?> {
            override fun onNext(info: MFEntity?) {
                // isRefresh is captured so the view can tell replacing the list from appending to
                // it; after pages 1 and 2, a load-more requests page 3 and arrives here with
                // isRefresh false.
                view?.getDataResult(isRefresh, info)
            }
        }
        when (type) {
            // Without an attached view the Observable is built but never subscribed to.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (presenter.hasView()) {
                // The non-null assertion relies on the hasView check just above.
                val attachContext = presenter.view!!.attachContext
                // The transformer turns a non-success response code into an ApiException, so an
                // API-level failure also reaches doOnError, not only a network error.
                myFriendList.compose(responseTransformer())
                    .doOnError { if (!isRefresh) param.page.pageNum-- }
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                myFriendList.compose(responseTransformer())
                    .doOnError { if (!isRefresh) param.page.pageNum-- }
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    fun getAllFriend(context: Context?, param: MFListParam) {
        // These values stay in the shared param, so a later requestData load-more continues from
        // page 2 with pageSize still 9999 unless the caller resets it.
        param.page.pageNum = 1
        param.page.pageSize = 9999
        val presenter: BasePresenter<IMyFriendListView> = this
        val myFriendList: Observable<BaseResponse<MFEntity>> = getApi().getMyFriendList(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<MFEntity?> {
            override fun onNext(info: MFEntity?) {
                // Always reported as a refresh, so the view treats the full list as a replacement.
                view?.getDataResult(true, info)
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (presenter.hasView()) {
                val attachContext = presenter.view!!.attachContext
                myFriendList.compose(responseTransformer())
                    .subscribeWith(ProgressSubscriber(listener, attachContext))
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                myFriendList.compose(responseTransformer())
                    .subscribeWith(CustomSubscriber(listener))
            }
            else -> {}
        }
    }

    /**
     * Unwraps a successful response (falling back to an empty entity when the data is null);
     * otherwise posts the api event and emits an [ApiException]. Work runs on io, results on main.
     */
    private fun responseTransformer(): ObservableTransformer<BaseResponse<MFEntity>, MFEntity> =
        ObservableTransformer { tObservable ->
            tObservable.flatMap { result: BaseResponse<MFEntity> ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    val data = result.data
                    // newInstance builds the fallback through MFEntity's no-argument constructor
                    // by reflection, so MFEntity needs an accessible one.
                    ObservableHandler.createData(data ?: MFEntity::class.java.newInstance())
                } else {
                    // The event is posted before the error is emitted, so EventBus subscribers see
                    // it even when the stream's subscriber handles the error.
                    EventBus.getDefault().post(event)
                    Observable.error<MFEntity>(ApiException(result.code, result.msg)) as ObservableSource<MFEntity>
                }
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
}
