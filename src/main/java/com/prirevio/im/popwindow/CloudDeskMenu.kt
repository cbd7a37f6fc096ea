/*
 * Menu entry with the cloud-desk icon and label that runs a caller's action.
 */
package com.prirevio.im.popwindow

import com.prirevio.im.R

class CloudDeskMenu(action: () -> Unit) : PopMoreMenu(R.drawable.icon_cloud_desk, "我的云盘", action)
