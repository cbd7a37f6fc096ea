/*
 * Empty presenter that binds BasePresenter to SplashView for the splash screen.
 */
package com.prirevio.hy.app.main.ui

import com.prirevio.hy.base.BasePresenter

class SplashPresenter : BasePresenter<SplashView>() {



}
