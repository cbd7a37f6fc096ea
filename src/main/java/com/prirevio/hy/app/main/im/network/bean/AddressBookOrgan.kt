/*
 * Holds an organ list and a user list, both null until set.
 */
package com.prirevio.hy.app.main.im.network.bean

data class AddressBookOrgan(

    var organList:MutableList<Organ>? = null,
    var userList:MutableList<User>? = null,

)
