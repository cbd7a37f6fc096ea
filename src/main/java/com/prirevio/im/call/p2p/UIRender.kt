/*
 * Base for call-screen renderers, with separate callee, caller and in-call layouts.
 */
package com.prirevio.im.call.p2p

abstract class UIRender {

    open fun updateOnTheCallState(state: UserState) {

    }

    abstract fun renderForCalled()

    abstract fun renderForCaller()

    abstract fun renderForOnTheCall(userAccId: String? = null)


}
