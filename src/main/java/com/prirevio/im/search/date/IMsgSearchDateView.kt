/*
 * MVP view contract for the date screen; it declares nothing beyond MvpBaseView.
 */
package com.prirevio.im.search.date

import com.hl.arch.mvp.MvpBaseView

interface IMsgSearchDateView : MvpBaseView {
}
