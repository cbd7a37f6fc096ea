/*
 * Single no-argument callback reporting that an update succeeded.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView

interface GroupNameView : MvpBaseView{

    fun updateSuccess()
}
