/*
 * Groups UserFriend entries under one first word; the list may be null.
 */
package com.prirevio.repository.bean

data class UserFriendBean (
        var fistWord:String ="",
        var userFriendList:List<UserFriend>? = emptyList()
)
