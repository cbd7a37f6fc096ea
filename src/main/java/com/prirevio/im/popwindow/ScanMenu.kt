/*
 * Adds a more-menu entry with the scan icon and label that runs action.
 */
package com.prirevio.im.popwindow

import com.prirevio.im.R

class ScanMenu(action: () -> Unit) : PopMoreMenu(R.drawable.icon_scan, "扫一扫", action)
