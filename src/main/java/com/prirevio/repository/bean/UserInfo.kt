/*
 * Holds a user's account, token, avatar, IM credentials and login state as one Parcelable value.
 */
package com.prirevio.repository.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so CEP must be a type it can write.
 */
@Parcelize
data class UserInfo(var userId:String?=null,
                     var account:String?=null,
                    var userName:String?=null,
                    var phone:String?=null,
                    var token:String?=null,
                    var avatar:String?=null,
                    var imAccid:String?=null,
                    var imToken:String?=null,
                    //男生是true  女生是false
                    var isGentlemen:Boolean = true,
                    //是否登陆
                    var isLogin:Boolean = false,
                    var cep: CEP?= null):Parcelable
