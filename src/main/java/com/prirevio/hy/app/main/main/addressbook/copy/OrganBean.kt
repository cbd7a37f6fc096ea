/*
 * Plain data holder for an organization that can turn its values into the repository's Organ type.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import com.prirevio.repository.bean.Organ

data class OrganBean(
    var lastStageFlag: Boolean,
    var organName: String,
    var organUuid: String,
    var userCount: Int
){
    /**
     * Reads every value from the bean argument, not from the receiver, then sets each of the four
     * fields on a new Organ.
     */
    fun toOrgan(bean: OrganBean): Organ {
        val organ = Organ()
        organ.lastStageFlag = bean.lastStageFlag
        organ.organName = bean.organName
        organ.organUuid = bean.organUuid
        organ.userCount = bean.userCount

        return organ
    }
}
