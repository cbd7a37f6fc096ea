/*
 * Holds enterprise registration details as nullable strings, all null until set; being
 * Serializable lets Java serialization write instances out.
 */
package com.prirevio.hy.app.main.web

import java.io.Serializable

class BusinessInfoBean :Serializable {

    var enterpriseName:String? = null

    var enterpriseLegalName:String? = null

    var enterpriseAddress:String? = null

    var enterpriseEstablishTime:String? = null

    var enterpriseSocialCode:String? = null

    var enterpriseSocialImage:String? = null

}
