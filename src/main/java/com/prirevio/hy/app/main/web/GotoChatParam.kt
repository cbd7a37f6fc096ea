/*
 * Data class holding two optional strings, both null unless supplied.
 */
package com.prirevio.hy.app.main.web

data class GotoChatParam(
    var imid:String? = null,
    var goodsInfomation:String? = null
)
