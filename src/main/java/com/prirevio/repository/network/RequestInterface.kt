/*
 * Declares the app's HTTP API as a Retrofit service interface. Login, contacts, organisation
 * directory, group chat, friend requests, IM account and report calls are all defined here.
 * Retrofit builds the implementation at runtime. Each method returns an RxJava3 Observable
 * wrapping a BaseResponse of the payload type. The request is sent when the Observable is
 * subscribed, provided an RxJava3 call adapter and a converter for the body and result types are
 * registered on the Retrofit instance. GET methods pass arguments only through @Query parameters,
 * while POST methods send a serialized @Body. Some POST methods take no body, and getGroupList
 * sends both a query flag and a body.
 */
package com.prirevio.repository.network

import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.EditMemberParam
import com.prirevio.im.chatsetting.entity.FriendInfo
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.im.chatsetting.entity.OutGroupParam
import com.prirevio.im.chatsetting.entity.SetGroupInfoParam
import com.prirevio.im.chatsetting.entity.UpdateFriendInfoParam
import com.prirevio.im.chatsetting.entity.UpdateGroupInfoParam
import com.prirevio.repository.bean.AddressBookOrgan
import com.prirevio.repository.bean.AddressUserParam
import com.prirevio.repository.bean.AllUserEntity
import com.prirevio.repository.bean.AuditGroupUserParam
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.ChatListBean
import com.prirevio.repository.bean.CompanyBean
import com.prirevio.repository.bean.CompanyDetailBean
import com.prirevio.repository.bean.CompanyDetailParam
import com.prirevio.repository.bean.CreateTeamParam
import com.prirevio.repository.bean.CreateTeamResp
import com.prirevio.repository.bean.EnterpryEntity
import com.prirevio.repository.bean.GetTeamListBody
import com.prirevio.repository.bean.ImAccountInfo
import com.prirevio.repository.bean.ImAccountParam
import com.prirevio.repository.bean.InviteParam
import com.prirevio.repository.bean.JoinTeamAuditUsersParam
import com.prirevio.repository.bean.JoinTeamAuditUsersResp
import com.prirevio.repository.bean.LoginEntity
import com.prirevio.repository.bean.LoginParam
import com.prirevio.repository.bean.MFEntity
import com.prirevio.repository.bean.MFListParam
import com.prirevio.repository.bean.MGEntity
import com.prirevio.repository.bean.NFAcceptParam
import com.prirevio.repository.bean.NFEntity
import com.prirevio.repository.bean.NFListParam
import com.prirevio.repository.bean.NFRefuseParam
import com.prirevio.repository.bean.OperateBlackListParam
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.OrganUserEntity
import com.prirevio.repository.bean.QueryUserSearchParam
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.ReportSubmitParam
import com.prirevio.repository.bean.TeamAddUserParams
import com.prirevio.repository.bean.TeamInfoBean
import com.prirevio.repository.bean.TeamListBean
import com.prirevio.repository.bean.UpdateTeamNameParams
import com.prirevio.repository.bean.User
import com.prirevio.repository.bean.UserDetailBean
import com.prirevio.repository.bean.UserFriendBean
import com.prirevio.repository.bean.UserInfo
import com.prirevio.repository.bean.UserInfoBean
import com.prirevio.repository.bean.UserSearchCompanyBean
import com.prirevio.repository.bean.UserSearchCompanyParam

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RequestInterface {

    /**
     * Deprecated with an empty message and the default WARNING level, so referring to this
     * companion compiles with a warning and is not rejected. Retrofit proxies only the interface's
     * abstract methods, so this nested object adds no endpoint.
     */
    @Deprecated("")
    companion object {
        /**
         * As a const val this string is copied into each caller at compile time. A changed value
         * only reaches callers once they are recompiled. It ends in a slash, which Retrofit
         * requires of a base URL that has a path.
         */
        const val mockUrl = "http://api.example/mock/806/"
    }

    /**
     * 登录
     */
    @POST("api/v1/auth/auth/login_mobile_password")
    fun login(@Body body: LoginParam): Observable<BaseResponse<LoginEntity>>

    /**
     * 获取公钥
     */
    @GET("yjy/general/a/public_key")
    fun getPublicKey(): Observable<BaseResponse<String>>

    /**
     * 获取用户信息
     */
    @POST("/yjy/organ/a/login/user/info/v3")
    fun getUserInfo(): Observable<BaseResponse<UserInfo>>


    /**
     * 扫码登录
     */
    @GET("yjy/cloud/login/qrcode/authorization")
    fun scanLogin(@Query("token") token: String): Observable<BaseResponse<Any>>

    /**
     * 获取企业信息
     */
    @GET("porgan/a/enterprise/enterpriseQrcode/queryEnterpriseInfo")
    fun gerEnterpriseInfo(@Query("busBusinessUuid") busBusinessUuid: String?): Observable<BaseResponse<EnterpryEntity>>

    /**
     * 获取企业所有人员列表
     */
    @GET("porgan/a/enterprise/book/queryAllUser")
    fun requestAllUser(@Query("busBusinessUuid") busBusinessUuid: String): Observable<BaseResponse<List<AllUserEntity>>>

    /**
     * 获取机构人员
     */
    @POST("porgan/a/enterprise/book/queryUser")
    fun requestAddressUser(@Body param: AddressUserParam): Observable<BaseResponse<List<OrganUserEntity>>>



    /**
     * 获取好友信息
     */
    @GET("porgan/a/get/enterprise/query_friend_info")
    fun getFriendInfo(@Query("userUuid") userUuid: String?): Observable<BaseResponse<UserInfoBean>>

    /**
     * new获取好友信息
     */
    @GET("api/v1/im/im/query/query_friend_info")
    fun requestFriendInfo(@Query("friendAccountId") friendAccountId: String): Observable<BaseResponse<FriendInfo>>

    /**
     * 更新好友信息
     */
    @POST("api/v1/im/im/update/update_friend_info")
    fun updateFriendInfo(@Body body: UpdateFriendInfoParam):Observable<BaseResponse<Any>>

    /**
     * 获取好友列表
     */
    @GET("porgan/a/get/enterprise/query_friend_list")
    fun getFriendList(@Query("searchName") searchName: String?): Observable<BaseResponse<List<UserFriendBean>>>

   /**
     * 上报已读消息
     */
    @GET("api/v1/im/im/msg/acceptReadMsg")
    fun acceptReadMsg(
        @Query("accountId") accountId: String?,
        @Query("fromAccountId") fromAccountId: String?
    ): Observable<BaseResponse<Any>>


    /**
     * 获取群聊用户列表
     */
    @GET("im/a/chat/query/getChatList")
    fun getTeamList(@Query("searchName") searchName:String): Observable<BaseResponse<List<ChatListBean>>>

    /**
     * 获取群聊成员信息
     */
    @GET("porgan/a/enterprise/book/query/group_chat_people")
    fun getTeamUserList(@Query("groupChatAccount") groupChatAccount: String): Observable<BaseResponse<TeamInfoBean>>


    /**
     * 添加群聊成员
     */
    @POST("im/a/chat/addChatPeople")
    fun groupAddPeople(@Body teamAddUserParams:TeamAddUserParams): Observable<BaseResponse<Any>>


    /**
     * 群聊成员删除
     */
    @POST("im/a/chat/delChatPeople")
    fun groupDeletePeople(@Body teamAddUserParams:TeamAddUserParams): Observable<BaseResponse<Any>>


    /**
     * 更新群聊名称
     */
    @POST("im/a/chat/updateGroupChat")
    fun updateGroupName(@Body updateTeamNameParams: UpdateTeamNameParams): Observable<BaseResponse<Any>>

    /**
     * 获取我的群组列表
     */
    @GET("api/v1/im/im/a/book/im_group_list")
    fun getMyGroupList(@Query("search") search: String = ""): Observable<BaseResponse<List<MGEntity>>>

    /**
     * 获取好友列表
     */
    @GET("api/v1/im/im/a/book/im_friends_list")
    fun queryFriendList(@Query("search") search: String? = null): Observable<BaseResponse<List<OrganUser>>>

    /**
     * 获取通讯录机构
     */
    @GET("api/v1/enterprise/enterprise/a/book/query_book_organ")
    fun queryBookOrgan(@Query("organUuid") organUuid: String? = null): Observable<BaseResponse<AddressBookOrgan>>

    /**
     * 获取机构下用户
     */
    @GET("api/v1/enterprise/enterprise/a/book/query_organ_user")
    fun queryOrganUser(@Query("organUuid") organUuid: String): Observable<BaseResponse<List<User>>>

    /**
     * 用户模糊查询
     */
    @POST("api/v1/enterprise/enterprise/a/book/query_user_search")
    fun queryUserSearch(@Body param: QueryUserSearchParam): Observable<BaseResponse<List<User>>>

    /**
     * 用户查询（分组）
     */
    @POST("api/v1/enterprise/enterprise/a/book/query_user_search_group")
    fun queryUserSearchGroup(@Body param: QueryUserSearchParam): Observable<BaseResponse<List<OrganUser>>>

    /**
     * 获取用户详情
     */
    @GET("api/v1/enterprise/enterprise/a/book/query_organ_user_info")
    fun getUserDetail(@Query("userUuid") userUuid: String? = null, @Query("userAccountId") imAccountId: String? = null): Observable<BaseResponse<UserDetailBean>>

    /**
     * 获取群组列表
     */
    @POST("yjy/biz/a/chat/group/list")
    fun getGroupList(@Query("is_i_create") isICreate: Boolean, @Body bean: GetTeamListBody): Observable<BaseResponse<TeamListBean>>

    /**
     * 添加好友
     */
    @GET("api/v1/im/im/a/message/add_friend")
    fun addFriend(@Query("friendAccAccountId") friendAccAccountId:String):Observable<BaseResponse<Any>>

    /**
     * 删除好友
     */
    @GET("api/v1/im/im/a/message/delete_friend")
    fun deleteFriend(@Query("friendAccAccountId")contactUserId: String):Observable<BaseResponse<Any>>

    /**
     * 操作黑名单
     */
    @POST("api/v1/im/im/a/message/add_black_list")
    fun operateBlackList(@Body param: OperateBlackListParam):Observable<BaseResponse<Any>>

    /**
     * 添加群成员
     */
    @POST("api/v1/im/im/a/message/add_group_user")
    fun inviteToTeam(@Body param: InviteParam) :Observable<BaseResponse<Any>>

    /**
     * 创建群聊
     */
    @POST("api/v1/im/im/a/message/create_group_chat")
    fun createTeam(@Body createTeamParam:CreateTeamParam): Observable<BaseResponse<CreateTeamResp>>

    /**
     * 审核加群信息
     */
    @POST("api/v1/im/im/a/message/audit_group_user")
    fun auditGroupUser(@Body param: AuditGroupUserParam):Observable<BaseResponse<Any>>

    /**
     * 设置群内用户昵称
     */
    @POST("api/v1/im/im/a/message/group/set_user_nick")
    fun setGroupChatInfo(@Body param: SetGroupInfoParam):Observable<BaseResponse<Any>>

    /**
     * 剔除群聊
     */
    @POST("api/v1/im/im/a/message/eliminate_group_user")
    fun onDeleteMember(@Body param: EditMemberParam):Observable<BaseResponse<Any>>

    /**
     * 获取群信息
     */
    @GET("api/v1/im/im/a/message/query_group_info")
    fun getGroupChatInfo(@Query("groupId")groupId:String):Observable<BaseResponse<GroupInfo>>

    /**
     * 更新群信息
     */
    @POST("api/v1/im/im/a/message/update_group_info")
    fun updateGroupChatInfo(@Body param: UpdateGroupInfoParam):Observable<BaseResponse<Any>>

    /**
     * 审核进群信息
     */
    @POST("api/v1/im/im/a/message/query_group_user/page_audit")
    fun getJoinTeamAuditUsers(@Body param: JoinTeamAuditUsersParam):Observable<BaseResponse<JoinTeamAuditUsersResp>>

    /**
     * 退出群聊
     */
    @POST("api/v1/im/im/a/message/out_group_user")
    fun outGroupChat(@Body param: OutGroupParam):Observable<BaseResponse<Any>>

    /**
     * 查询群成员
     */
    @GET("api/v1/im/im/a/message/query_group_user_all")
    fun getAllGroupMember(@Query("groupId")groupId:String):Observable<BaseResponse<List<ChatPeople>>>

    /**
     * 查询群成员2
     */
    @GET("api/v1/im/im/a/message/query/group_user_Initials")
    fun getAllGroupMember2(@Query("groupId")groupId:String):Observable<BaseResponse<List<OrganUser>>>

    /**
     * 查询普通群成员
     */
    @GET("api/v1/im/im/a/message/query/ordinary_group_user")
    fun getOrdinaryGroupMember(@Query("groupId")groupId:String):Observable<BaseResponse<List<User>>>

    /**
     * 查询普通群成员2
     */
    @GET("api/v1/im/im/a/message/query/ordinary_user_Initials")
    fun getOrdinaryGroupMember2(@Query("groupId")groupId:String):Observable<BaseResponse<List<OrganUser>>>

    /**
     * 查询群管理员
     */
    @GET("api/v1/im/im/a/message/query/admin_group_user")
    fun getGroupManager(@Query("groupId")groupId:String):Observable<BaseResponse<List<ChatPeople>>>

    /**
     * 查询群管理员2
     */
    @GET("api/v1/im/im/a/message/query/admin_user_initials")
    fun getGroupManager2(@Query("groupId")groupId:String):Observable<BaseResponse<List<OrgUser>>>

    /**
     * 删除群组
     */
    @GET("api/v1/im/im/a/message/delete_group_chat")
    fun dissolveGroupChat(@Query("groupId")groupId:String):Observable<BaseResponse<Any>>

    /**
     * 添加群主
     */
    @POST("api/v1/im/im/a/message/set_group_lead")
    fun setGroupManager(@Body param: EditMemberParam):Observable<BaseResponse<Any>>

    /**
     * 增加管理员
     */
    @GET("api/v1/im/im/a/message/assignment_group_leader")
    fun assignmentGroupLeader(@Query("groupId")groupId:String,@Query("imAccountId")imAccountId:String):Observable<BaseResponse<Any>>

    /**
     * 删除管理员
     */
    @POST("api/v1/im/im/a/message/delete_group_admin")
    fun deleteGroupManager(@Body param: EditMemberParam):Observable<BaseResponse<Any>>

    /**
     * 我的新朋友列表
     */
    @POST("yjy/cloud/a/pending/review/contact/page")
    fun getNewFriendList(@Body body: NFListParam):Observable<BaseResponse<NFEntity>>

    /**
     * 同意新朋友申请
     */
    @POST("yjy/cloud/a/pending/review/contact/pass")
    fun acceptNewFriend(@Body body: NFAcceptParam):Observable<BaseResponse<Any>>

    /**
     * 拒绝新朋友申请
     */
    @POST("yjy/cloud/a/pending/review/contact/refuse")
    fun refuseNewFriend(@Body body: NFRefuseParam):Observable<BaseResponse<Any>>

    /**
     * 获取公司直属机构及用户列表
     */
    @POST("yjy/cloud/a/direct/org/and/user/list")
    fun getCompanyDetail(@Body companyDetailParam: CompanyDetailParam): Observable<BaseResponse<CompanyDetailBean>>

    /**
     * 获取所有企业列表
     */
    @GET("yjy/cloud/a/user/server/list")
    fun getCompanyList(): Observable<BaseResponse<List<CompanyBean>>>

    /**
     * 搜索分组内公司用户列表
     */
    @POST("yjy/cloud/a/user/list")
    fun searchCompanyUser(@Body searchCompanyUserParam: UserSearchCompanyParam): Observable<BaseResponse<List<UserSearchCompanyBean>>>

    /**
     * 获取我的好友列表
     */
    @POST("yjy/cloud/a/contact/list")
    fun getMyFriendList(@Body body: MFListParam): Observable<BaseResponse<MFEntity>>

    /**
     * 获取IM账号信息
     */
    @POST("yjy/general/common/im/account/info")
    fun getImAccount(@Body param: ImAccountParam): Observable<BaseResponse<ImAccountInfo>>

    /**
     * 举报原因列表
     */
    @GET("api/v1/im/im/report/reasons")
    fun getReportReasons(): Observable<BaseResponse<List<ReportReason>>>

    /**
     * 添加举报
     */
    @POST("api/v1/im/im/report/submit")
    fun reportSubmit(@Body param: ReportSubmitParam): Observable<BaseResponse<Any>>

}
