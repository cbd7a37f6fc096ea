/*
 * Callbacks through which SelectIndustryPresenter hands non-null level-one and level-two industry
 * lists to the screen.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import com.cg.baseproject.base.BaseView
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2

interface SelectIndustryView : BaseView {
    fun onLevel1Result(result: List<IndustryLevel1>)
    fun onLevel2Result(result: List<IndustryLevel2>)
}
