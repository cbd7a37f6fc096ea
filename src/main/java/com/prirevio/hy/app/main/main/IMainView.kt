/*
 * Lists the callbacks for the main screen: message counts, the enterprise list, the end of an
 * enterprise switch, and intoSuccess. Both results may be null.
 */
package com.prirevio.hy.app.main.main

import com.prirevio.hy.app.main.base.BaseUserView
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList
import com.prirevio.hy.app.main.enterprise.entity.MessageCount

interface IMainView : BaseUserView {

    fun onMessageCount(result: List<MessageCount>?)

    fun onEnterpriseResult(result: EnterpriseList?)

    fun onSwitchEnterprise()


    fun intoSuccess()
}
