package com.prirevio.im.search.msg

import com.prirevio.base.BasePresenter

/**
 * @package com.prirevio.im.search.msg
 */
class MsgSearchPresenter : BasePresenter<IMsgSearchView>()
