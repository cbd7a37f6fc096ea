/*
 * Organization user record whose String fields default to empty and are never null.
 */
package com.prirevio.repository.bean

data class OrgUserBean(
    var busUserUuid: String = "",
    var imAccid: String = "",
    var userFirstWord: String = "",
    var userMobile: String = "",
    var userName: String = "",
    var userPhotoUrl: String = "",
    var userPost: Any = Any(),
    var userPostStr: Any = Any(),
    var userRole: Any = Any(),
    var userRoleStr: Any = Any(),
    var userStatus: Any = Any(),
){

}
