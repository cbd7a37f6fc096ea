/*
 * Retrofit interface that declares the IM and address-book GET endpoints: the department member
 * list, friend search, enterprise QR info, address-book home statistics, an enterprise QR code and
 * the pending-audit count. Each method returns an RxJava 3 Observable that emits the server's
 * BaseResponse wrapper around the typed payload, and the request runs only when the Observable is
 * subscribed. The optional query parameters default to null, and Retrofit leaves a null @Query out
 * of the URL. So getAddressListOrgan() with no argument sends no organUuid, and queryFriendList()
 * sends no search term.
 */
package com.prirevio.hy.app.main.im.network

import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo
import com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo
import com.prirevio.hy.app.main.im.network.bean.EnterpriseQr
import com.prirevio.hy.app.main.main.addressbook.copy.AddressListOrgan
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUser

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @function IM相关接口请求描述
 */
interface IMRequestInterface {

    /**
     * 通过部门或群id查询成员列表并包含子部门成员(如果传递organUuid但是为空则会查询顶级部门)
     *
     * @return Observable<BaseResponse<AddressListOrgan>>
     */
    @GET("api/v1/enterprise/enterprise/a/book/query_book_organ")
    fun getAddressListOrgan(@Query("organUuid") organUuid: String? = null):
            Observable<BaseResponse<AddressListOrgan>>

    /**
     * The companion lets the constant be read as IMRequestInterface.mockUrl without an
     * implementation instance.
     */
    companion object {
        @Deprecated("mock数据")
        const val mockUrl = ""
    }


    /**
     * 查询好友列表
     *
     * @return Observable<BaseResponse<List<OrganUser>>>
     */
    @GET("api/v1/im/im/a/book/im_friends_list")
    fun queryFriendList(@Query("search") search: String? = null):
            Observable<BaseResponse<List<OrganUser>>>

    /**
     * 二维码
     */
    @GET("api/v1/enterprise/enterprise/a/book/query_enterprise_qr")
    fun queryEnterpriseInfo():
            Observable<BaseResponse<com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo>>

    /**
     *  通讯录首页面数据
     */
    @GET("api/v1/organ/address_book/get_front_page_data")
    fun getCompanyStatisticsInfo():
            Observable<BaseResponse<com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo>>


    /**
     * 企业二维码
     */
    @GET("api/v1/enterprise/enterprise/get_enterprise_qrcode")
    fun getEnterpriseQr(@Query("enterpriseUuid") enterpriseUuid: String):
            Observable<BaseResponse<com.prirevio.hy.app.main.im.network.bean.EnterpriseQr>>

    /**
     *  获取待审核总数
     */
    @GET("api/v1/enterprise/enterprise/person_join_audit/get_pending_audit_user_counter")
    fun getPendingAuditUserCounter(): Observable<BaseResponse<Int>>
}
