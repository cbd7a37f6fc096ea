/*
 * Splash view contract that adds nothing to BaseView.
 */
package com.prirevio.hy.app.main.ui

import com.cg.baseproject.base.BaseView

interface SplashView : BaseView
