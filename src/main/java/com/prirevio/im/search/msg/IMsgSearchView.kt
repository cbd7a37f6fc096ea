package com.prirevio.im.search.msg

import com.hl.arch.mvp.MvpBaseView

/**
 * @package com.prirevio.im.search.msg
 */
interface IMsgSearchView : MvpBaseView
