/*
 * Typed result of reading a URL's page parameter: "100201" becomes UserDetail, and anything else
 * becomes Unknown.
 */
package com.prirevio.im.utils

sealed class NativePage(pageIndex:String){

    data class UserDetail(val userId: String):NativePage("100201")

    data class Unknown(val pageIndex:String):NativePage(pageIndex)

}
