package com.prirevio.repository.bean

/**
 * All fields have defaults, so it can be built with no arguments; isSelected starts false.
 */
data class UserFriend (
        /*
   userId ： 用户Id
   userName ： 用户名
   imAccId ： IM账号accid
   userFirstWord : 首字母
   userPhotoUrl: 头像
   isSelected 是否被选中
    */

    var userId:String ="",
    var userName:String = "",
    var imAccId:String = "",
    var userFirstWord:String = "",
    var userPhotoUrl:String = "",
    var busUserUuid:String = "",
    var isSelected:Boolean = false
)
