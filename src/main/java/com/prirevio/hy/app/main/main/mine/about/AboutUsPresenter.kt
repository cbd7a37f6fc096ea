package com.prirevio.hy.app.main.main.mine.about

import com.prirevio.hy.base.BasePresenter

/**
 * 关于我们Presenter
 */
class AboutUsPresenter : BasePresenter<AboutUsView>()
