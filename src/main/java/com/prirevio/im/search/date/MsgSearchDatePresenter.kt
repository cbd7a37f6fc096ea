/*
 * Presenter bound to IMsgSearchDateView; it adds nothing to BasePresenter and holds no state.
 */
package com.prirevio.im.search.date

import com.prirevio.base.BasePresenter

class MsgSearchDatePresenter : BasePresenter<IMsgSearchDateView>() {
}
