package com.prirevio.hy.app.main.main.mine.about

import com.cg.baseproject.base.BaseView

/**
 * 关于我们View
 */
interface AboutUsView : BaseView
