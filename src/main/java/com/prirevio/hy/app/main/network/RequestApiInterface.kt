/*
 * Declares the Retrofit endpoints the app calls for login and registration, password and phone
 * changes, the home page, the workspace app library, enterprises, scanning, payments, file
 * transfer and plugin authorization. Retrofit generates the implementation. Each method's
 * annotation gives the HTTP method and a path that is resolved against the builder's base URL,
 * except where @Url or a leading slash changes that. Two calling styles coexist: methods returning
 * Observable<BaseResponse<T>> for RxJava chains, and suspend methods returning PublicResp<T> for
 * coroutines. Several endpoints are declared once in each style. A few calls return a raw
 * ResponseBody or an unwrapped type, which the caller has to handle itself.
 */
package com.prirevio.hy.app.main.network

import com.cg.baseproject.request.data.BaseResponse
import com.hl.arch.api.PublicResp
import com.prirevio.hy.app.main.enterprise.entity.AreaTree
import com.prirevio.hy.app.main.enterprise.entity.Category
import com.prirevio.hy.app.main.enterprise.entity.CreateParam
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseIntoParam
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1Param
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2Param
import com.prirevio.hy.app.main.enterprise.entity.JoinInviteParam
import com.prirevio.hy.app.main.enterprise.entity.JoinScanParam
import com.prirevio.hy.app.main.enterprise.entity.MessageCount
import com.prirevio.hy.app.main.enterprise.entity.MessageCountParam
import com.prirevio.hy.app.main.enterprise.entity.RecommendAppParam
import com.prirevio.hy.app.main.enterprise.entity.RemApp
import com.prirevio.hy.app.main.enterprise.entity.SuggestApp
import com.prirevio.hy.app.main.enterprise.entity.SwitchECParam
import com.prirevio.hy.app.main.enterprise.entity.UserQrcode
import com.prirevio.hy.app.main.login.entity.CheckParam
import com.prirevio.hy.app.main.login.entity.CodeLoginParam
import com.prirevio.hy.app.main.login.entity.ImageCode
import com.prirevio.hy.app.main.login.entity.InfoParam
import com.prirevio.hy.app.main.login.entity.LoginResult
import com.prirevio.hy.app.main.login.entity.PwdLoginParam
import com.prirevio.hy.app.main.login.entity.PwdSetParam
import com.prirevio.hy.app.main.login.entity.SmsCodeParam
import com.prirevio.hy.app.main.main.PostUMParam
import com.prirevio.hy.app.main.main.mine.myinfo.AccountCancelBean
import com.prirevio.hy.app.main.main.mine.myinfo.EditUserInfoParam
import com.prirevio.hy.app.main.main.mine.myinfo.UserShortInfo
import com.prirevio.hy.app.main.network.bean.AppSortParam
import com.prirevio.hy.app.main.network.bean.BannerData
import com.prirevio.hy.app.main.network.bean.CheckUpdateParam
import com.prirevio.hy.app.main.network.bean.GroupSortParam
import com.prirevio.hy.app.main.network.bean.HomeNotice
import com.prirevio.hy.app.main.network.bean.HomeTodoCount
import com.prirevio.hy.app.main.network.bean.HomeTodoCountParam
import com.prirevio.hy.app.main.network.bean.InformationRecommend
import com.prirevio.hy.app.main.network.bean.LogoutParam
import com.prirevio.hy.app.main.network.bean.ModifyPwdParam
import com.prirevio.hy.app.main.network.bean.PluginCheckInfo
import com.prirevio.hy.app.main.network.bean.PluginCheckParam
import com.prirevio.hy.app.main.network.bean.PluginSignature
import com.prirevio.hy.app.main.network.bean.PluginToken
import com.prirevio.hy.app.main.network.bean.PreferredSolutionList
import com.prirevio.hy.app.main.network.bean.RemoveAppFromGroupParam
import com.prirevio.hy.app.main.network.bean.Version
import com.prirevio.hy.app.main.network.bean.WeatherInfo
import com.prirevio.hy.app.main.pay.entity.OrderInfo
import com.prirevio.hy.app.main.pay.entity.OrderInfoParam
import com.prirevio.hy.app.main.pay.entity.PayInfo
import com.prirevio.hy.app.main.pay.entity.PayInfoParam
import com.prirevio.hy.app.main.pay.entity.PayMode
import com.prirevio.hy.app.main.pay.entity.PayModeParam
import com.prirevio.hy.app.main.scan.entity.PCLoginParam
import com.prirevio.hy.app.main.scan.entity.ScanResult
import com.prirevio.hy.app.main.user.UserInfo
import com.prirevio.hy.app.main.workspace.entity.AppAddParam
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.entity.AppLink
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam
import com.prirevio.hy.app.main.workspace.entity.AppTodoCount
import com.prirevio.hy.app.main.workspace.entity.AppTodoCountParam
import com.prirevio.hy.app.main.workspace.entity.GroupInfoParam
import com.prirevio.hy.app.main.workspace.entity.UsedAppParam

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * @describe 用于写当前环境下的所有请求接口
 */
interface RequestApiInterface {

    /**
     * 获取最新版本
     */
    @POST("api/v1/common-app/version/checkUpdate")
    fun getAppUpdate(@Body param: CheckUpdateParam): Observable<BaseResponse<Version>>

    @GET("api/v1/auth/auth/identify_code")
    fun getImageCode(): Observable<BaseResponse<ImageCode>>

    //注册验证码获取
    @POST("api/v1/auth/auth/register_message_code")
    fun getRegisterSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    //注册
    @POST("api/v1/auth/auth/register_submit")
    fun toRegister(@Body param: PwdSetParam): Observable<BaseResponse<Any>>

    //登录验证码获取
    @POST("api/v1/auth/auth/login_message_code")
    fun getLoginSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    /**
     * Code login here and password login in toPwdLogin both decode into LoginResult, so callers
     * can share one result handler for either way of signing in.
     */
    @POST("api/v1/auth/auth/login_mobile_code")
    fun toCodeLogin(@Body param: CodeLoginParam): Observable<BaseResponse<LoginResult>>


    //找回密码验证码获取
    @POST("api/v1/auth/auth/reset_password_message_code")
    fun getFindPwdSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    //验证找回密码的验证码
    @POST("api/v1/auth/auth/verify_reset_sms_code")
    fun checkFindPwdSmsCode(@Body param: CheckParam): Observable<BaseResponse<Any>>

    //重置密码
    @POST("api/v1/auth/auth/reset_password")
    fun toResetPwd(@Body param: PwdSetParam): Observable<BaseResponse<Any>>

    /**
     * Registration counterpart of checkFindPwdSmsCode: it takes the same CheckParam body and posts
     * it to a different path.
     */
    @POST("api/v1/auth/auth/verify_register_sms_code")
    fun checkRegisterSmsCode(@Body param: CheckParam): Observable<BaseResponse<Any>>

    //旧手机号验证码获取
    @POST("api/v1/application/user/my/update_mobile_old_message_code")
    fun getOldSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    /**
     * Same path tail as getOldSmsCode, but under the auth service rather than application/user/my,
     * so these are two separate endpoints even though they share a body type.
     */
    @POST("api/v1/auth/auth/update_mobile_old_message_code")
    fun getUpdateMobileSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    //校验旧手机号验证码
    @POST("api/v1/application/user/my/verify_update_mobile_old_sms_code")
    fun checkOldPhone(@Body param: CheckParam): Observable<BaseResponse<Any>>

    //新手机号验证码获取
    @POST("api/v1/application/user/my/update_mobile_new_message_code")
    fun getNewSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    //确认新手机号
    @POST("api/v1/application/user/my/update_mobile")
    fun updateNewPhone(@Body param: CheckParam): Observable<BaseResponse<Any>>

    //获取个人信息
    @GET("api/v1/application/user/my/info")
    fun getUserShortInfo(): Observable<BaseResponse<UserShortInfo>>

    /**
     * Fetches the full UserInfo from the auth service, while getUserShortInfo reads the smaller
     * UserShortInfo from the application service.
     */
    @GET("api/v1/auth/users/get_current_user")
    fun getUserInfo(): Observable<BaseResponse<UserInfo>>

    @POST("api/v1/auth/auth/login_mobile_password")
    fun toPwdLogin(@Body param: PwdLoginParam): Observable<BaseResponse<LoginResult>>

    @HTTP(method = "DELETE", path = "api/v1/auth/auth/logout", hasBody = true)
    fun logout(@Body param: LogoutParam): Observable<BaseResponse<Any>>

    /**
     * home 信息
     */
    @GET("api/v1/operator/business/banner/detail_by_no")
    suspend fun getBannerList(@Query("bannerNo") bannerNo: String): PublicResp<List<BannerData>>

    /**
     * Uses the same favorite_list path as onUsedApp. This suspend form returns PublicResp for
     * coroutine callers, while onUsedApp returns an Observable.
     */
    @GET("api/v1/application/work_table/app_library/favorite_list")
    suspend fun getHomeBusiness(): PublicResp<List<AppLib>>

    /**
     * Home news and notices come back as lists directly inside PublicResp. Because these are
     * suspend calls, a network failure or a non-2xx status is thrown to the caller rather than
     * emitted as an error the way the Observable methods do.
     */
    @GET("api/v1/publish/index/news/news_index_list")
    suspend fun getHomeInformationRecommend(): PublicResp<List<InformationRecommend>>

    @GET("api/v1/publish/a/notice/index/query_notice_list")
    suspend fun getHomeNotice(): PublicResp<List<HomeNotice>>

    /**
     * Unlike its neighbours, this call decodes a single PreferredSolutionList object rather than a
     * List.
     */
    @GET("api/v1/operator/index/optimal_scheme")
    suspend fun getHomePreferredSolution(): PublicResp<PreferredSolutionList>

    @POST("api/v1/server-group/message/app/homePageCount")
    suspend fun getHomeTodoCount(@Body param: HomeTodoCountParam): PublicResp<HomeTodoCount>

    /**
     * App order and group order are saved by two separate POSTs. Neither returns typed data, so
     * success can be read only from the BaseResponse wrapper.
     */
    @POST("api/v1/application/work_table/app_library/app_sort")
    fun doAppSort(@Body param: AppSortParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/work_table/app_library/group_sort")
    fun doGroupSort(@Body param: GroupSortParam): Observable<BaseResponse<Any>>

    //工作台
    @GET("api/v1/application/work_table/app_library/list")
    fun onAppList(): Observable<BaseResponse<List<AppLib>>>

    //last used
    @GET("api/v1/application/work_table/app_library/favorite_list")
    fun onUsedApp(): Observable<BaseResponse<List<AppLib>>>

    //编辑完成更新常用列表
    @POST("api/v1/application/work_table/app_library/save_favorite_list")
    fun onSaveEditorApp(@Body param: @JvmSuppressWildcards List<UsedAppParam>): Observable<BaseResponse<Any>>

    //创建应用组
    @GET("api/v1/application/work_table/app_library/create_group_app")
    fun onCreateAppGroup(@Query("appGroupName") appGroupName: String): Observable<BaseResponse<Any>>

    //删除组
    @GET("api/v1/application/work_table/app_library/delete_app_group")
    fun onDeleteCurrentGroup(@Query("appGroupCode") appGroupCode: String?): Observable<BaseResponse<Any>>

    //获取应用组详情
    @GET("api/v1/application/work_table/app_library/query_self_group_app")
    fun onQueryCurrentGroupAppInfo(@Query("appGroupCode") appGroupCode: String?): Observable<BaseResponse<List<AppLib>>>

    //组内添加应用
    @POST("api/v1/application/work_table/app_library/add_self_app")
    fun onGroupAddApp(@Body param: AppAddParam): Observable<BaseResponse<Any>>

    //从组中移除应用
    @POST("api/v1/application/work_table/app_library/app_remove")
    fun onRemoveAppFromGroup(@Body param: RemoveAppFromGroupParam): Observable<BaseResponse<Any>>

    //根据组code查询其他组内应用信息
    @GET("api/v1/application/work_table/app_library/query_other_group_app")
    fun onQueryOtherGroupAppInfo(@Query("appGroupCode") appGroupCode: String): Observable<BaseResponse<List<AppLib>>>

    //应用组信息编辑
    @POST("api/v1/application/work_table/app_library/update_group_app")
    fun onUpdateAppGroupInfo(@Body param: GroupInfoParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/into")
    fun intoEnterprise(@Body param: EnterpriseIntoParam): Observable<BaseResponse<Any>>

    /**
     * Level-1 and level-2 industry classifications are posted to the enterprise service, each with
     * its own parameter object. getLevel2Classify2 reads level-2 classifications from the operator
     * service instead.
     */
    @POST("api/v1/enterprise/enterprise/industry_classify_list")
    fun getLevel1Classify(@Body param: IndustryLevel1Param): Observable<BaseResponse<List<IndustryLevel1>>>

    @POST("api/v1/enterprise/enterprise/industry_secondary_classify_list")
    fun getLevel2Classify(@Body param: IndustryLevel2Param): Observable<BaseResponse<List<IndustryLevel2>>>

    /**
     * Second-level classifications also come from the operator service by GET. id (a level-1
     * group) and classifyName (a search) are each optional: a null one is left out of the query.
     */
    @GET("api/v1/operator/center/get_industry_secondary_classifys")
    fun getLevel2Classify2(
        @Query("id") id: String?,
        @Query("classifyName") classifyName: String?
    ): Observable<BaseResponse<List<IndustryLevel2>>>

    @GET("api/v1/enterprise/enterprise/get_enterprise_category")
    fun getCategory(): Observable<BaseResponse<List<Category>>>

    @POST("api/v1/enterprise/enterprise/create_enterprise")
    fun toCreateEnterprise(@Body param: CreateParam): Observable<BaseResponse<Any>>

    @GET("api/v1/auth/sysconfig/get_system_area")
    fun getAreaTree(): Observable<BaseResponse<List<AreaTree>>>

    @GET("api/v1/enterprise/enterprise/get_enterprise_detail")
    fun getScanEnterpriseInfo(@Query("enterpriseUuid") enterpriseUuid: String): Observable<BaseResponse<EnterpriseInto>>

    /**
     * Joining by a scanned QR code and joining by invitation are separate POSTs, each with its own
     * parameter type.
     */
    @POST("api/v1/enterprise/enterprise/scan_enterprise_qrcode")
    fun toScanJoinEnterprise(@Body param: JoinScanParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/join")
    fun toJoinEnterprise(@Body param: JoinInviteParam): Observable<BaseResponse<Any>>

    @GET("api/v1/application/work_table/app_library/query_search_param")
    fun onHotSearch(): Observable<BaseResponse<List<String>>>

    /**
     * contractorType is a non-null Int, so it is always added to the query string.
     */
    @GET("api/v1/enterprise/enterprise/list")
    fun onEnterpriseList(@Query("contractorType") contractorType: Int): Observable<BaseResponse<EnterpriseList>>

    @POST("api/v1/enterprise/enterprise/switch")
    fun switchEnterprise(@Body param: SwitchECParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/users/completeInfo")
    fun onInfoCommit(@Body param: InfoParam): Observable<BaseResponse<Any>>

    @GET("api/v1/application/install_app/scan_app_qr_code")
    fun scanAddApp(@Query("appUuid") appUuid: String): Observable<BaseResponse<Any>>

    /**
     * onSearch and onSearch2 hit the same search endpoint but ask the converter for different
     * shapes: a list of AppLib here, and a list of the nested AppLib.App type there. The server
     * payload must fit whichever type the caller picks.
     */
    @GET("api/v1/application/work_table/app_library/search")
    fun onSearch(@Query("searchParam") searchParam: String): Observable<BaseResponse<List<AppLib>>>

    @GET("api/v1/application/work_table/app_library/search")
    fun onSearch2(@Query("searchParam") searchParam: String): Observable<BaseResponse<List<AppLib.App>>>

    @GET("api/v1/enterprise/enterprise/suggest_app")
    fun onSuggestApp(): Observable<BaseResponse<List<SuggestApp>>>

    @GET("api/v1/auth/users/get_person_qrcode")
    fun getUserQrcode(@Query("userUuid") userUuid: String): Observable<BaseResponse<UserQrcode>>

    @POST("api/v1/application/get_jump_link")
    fun getJumpAppLink(@Body param: AppLinkParam): Observable<BaseResponse<AppLink>>

    /**
     * Same get_jump_link POST as getJumpAppLink, declared here as a suspend call returning
     * PublicResp.
     */
    @POST("api/v1/application/get_jump_link")
    suspend fun getHomeBusinessJumpLink(@Body param: AppLinkParam): PublicResp<AppLink>


    //根据code查询原本跳转的扫码对象信息，本接口为组合接口，有点特殊
    @GET("{path}")
    fun onScanRequest(
        @Path(value = "path", encoded = true) path: String,
        @Query("deviceImei") deviceImei: String
    ): Observable<BaseResponse<ScanResult>>

    @POST("api/v1/auth/users/scan_qrcode_submit")
    fun onScanPcLogin(@Body param: PCLoginParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/getRecommendApp")
    fun getRecommendApp(@Body param: RecommendAppParam): Observable<BaseResponse<RemApp>>

    @GET("api/v1/auth/auth/public_key")
    fun getPublicKey(): Observable<BaseResponse<String>>

    /**
     * Posts a MessageCountParam and gets back a list of MessageCount entries rather than a single
     * total.
     */
    @POST("api/v1/im/im/a/query/message_unread_num")
    fun getMessageCount(@Body param: MessageCountParam): Observable<BaseResponse<List<MessageCount>>>

    /**
     * Multipart upload. The description part is named in its annotation, while the file part takes
     * its own name and content headers from the MultipartBody.Part. The result is a raw
     * ResponseBody, so the caller must parse it and close it.
     */
    @Multipart
    @POST("api/v1/file_manage/file/upload")
    fun uploadFile(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<ResponseBody>

    @GET
    @Streaming
    fun downLoadFile(@Url fileUrl: String): Observable<ResponseBody>

    @POST("api/v1/application/user/my/edit")
    fun editUserInfo(@Body param: EditUserInfoParam): Observable<BaseResponse<Any>>

    @POST("api/pay/pay/queryPayChannel")
    fun queryPayMode(@Body param: PayModeParam): Observable<BaseResponse<List<PayMode>>>

    @POST("api/v1/order/common/cashierDesk/queryPayOrderInfo")
    fun getOrderInfo(@Body param: OrderInfoParam): Observable<BaseResponse<OrderInfo>>

    @POST("api/v1/order/common/pay/unifiedPayOrder")
    fun getPayInfo(@Body param: PayInfoParam): Observable<BaseResponse<PayInfo>>

    @POST("api/v1/common-app/app/userDevice/ymDeviceToken")
    fun requestUMInfo(@Body param: PostUMParam): Observable<BaseResponse<Any>>


    /**
     * The change_password paths are covered by three suspend calls: one requests a code, one
     * verifies it with a CheckParam, and one submits the ModifyPwdParam.
     */
    @POST("api/v1/auth/auth/change_password_message_code")
    suspend fun getModifyPwdSmsCode(@Body param: SmsCodeParam): PublicResp<Any>

    /**
     * Same public_key GET as getPublicKey, which returns an Observable. Both decode the key as a
     * plain String.
     */
    @GET("api/v1/auth/auth/public_key")
    suspend fun getRsaPublicKey(): PublicResp<String>

    @POST("api/v1/auth/auth/verify_change_password_message_code")
    suspend fun verifyModifyPwdSmsCode(@Body param: CheckParam): PublicResp<Any>

    @POST("api/v1/auth/auth/change_password")
    suspend fun modifyPwd(@Body param: ModifyPwdParam): PublicResp<Any>

    /**
     * The weather service's path, under the one server setting (AppConfig.BASE_URL) like every call.
     * It decodes straight into WeatherInfo with no PublicResp wrapper, and the key is sent as a
     * query parameter.
     */
    @GET("v7/weather/now")
    suspend fun getLocateNowWeather(
        @Query("location") location: String,
        @Query("key") key: String = "YOUR_QWEATHER_KEY"
    ): WeatherInfo

    /**
     * getSignature1, getAuthCode1 and getPluginToken1 are the Observable forms of getSignature,
     * getAuthCode and getPluginToken, with the same paths and parameters. businessCode is
     * substituted into the path segment, and Retrofit URL-encodes it because encoded is not set.
     */
    @GET("api/datasync/auth/getSignature/{businessCode}")
    fun getSignature1(@Path("businessCode") businessCode: String): Observable<BaseResponse<PluginSignature>>

    @GET("api/datasync/auth/getSignature/{businessCode}")
    suspend fun getSignature(@Path("businessCode") businessCode: String): PublicResp<PluginSignature>

    /**
     * Kotlin fills in redirectUri when the caller omits it. Because the value is not null,
     * Retrofit still adds redirectUri to the query; only a null value would drop it.
     */
    @GET("api/v1/oauth2-auth/oauth/create_authorize_code/v2")
    fun getAuthCode1(
        @Query("appKey") appKey: String,
        @Query("nonce") nonce: String,
        @Query("curTime") curTime: String,
        @Query("signature") signature: String,
        @Query("redirectUri") redirectUri: String = ""
    ): Observable<BaseResponse<String>>

    @GET("api/v1/oauth2-auth/oauth/create_authorize_code/v2")
    suspend fun getAuthCode(
        @Query("appKey") appKey: String,
        @Query("nonce") nonce: String,
        @Query("curTime") curTime: String,
        @Query("signature") signature: String,
        @Query("redirectUri") redirectUri: String = ""
    ): PublicResp<String>

    /**
     * The authCode argument is sent under the query name code. systemType defaults to 2 for
     * callers that omit it, and because it is a non-null Int it is always sent.
     */
    @GET("api/datasync/auth/getAppToken")
    fun getPluginToken1(
        @Query("code") authCode: String,
        @Query("businessCode") businessCode: String,
        @Query("systemType") systemType: Int = 2
    ): Observable<BaseResponse<PluginToken>>

    @GET("api/datasync/auth/getAppToken")
    suspend fun getPluginToken(
        @Query("code") authCode: String,
        @Query("businessCode") businessCode: String,
        @Query("systemType") systemType: Int = 2
    ): PublicResp<PluginToken>


    @POST("api/v1/common-app/app/application/checkUpdate")
    fun checkPluginsUpdate(@Body param: PluginCheckParam): Observable<BaseResponse<PluginCheckInfo>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments the base URL has. The body defaults to a fresh AppTodoCountParam, but only Kotlin
     * callers get that default; Java callers must pass one.
     */
    @POST("/api/v1/server-group/message/pc/todoAppGroup")
    fun getAppTodoCount(@Body param: AppTodoCountParam = AppTodoCountParam()): Observable<BaseResponse<List<AppTodoCount>>>


    /**
     * 注销
     */
    @GET("api/v1/auth/account_cancel/submit_check")
    suspend fun accountCancelCheck(): PublicResp<AccountCancelBean>

    /**
     * 注销
     */
    @GET("api/v1/auth/account_cancel/submit")
    suspend fun accountCancelSubmit(): PublicResp<Any?>

    /**
     * 退出登录
     */
    @HTTP(method = "DELETE", path = "api/v1/auth/auth/logout", hasBody = true)
    suspend fun loginOut(@Body param: LogoutParam): PublicResp<Any?>


    /**
     * 检查版本
     * @param param CheckUpdateParam
     * @return PublicResp<Version>
     */
    @POST("api/v1/common-app/version/checkUpdate")
    suspend fun checkAppUpdate(@Body param: CheckUpdateParam): PublicResp<Version>

}
