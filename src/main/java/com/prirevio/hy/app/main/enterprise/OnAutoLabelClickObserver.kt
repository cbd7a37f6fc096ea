/*
 * Callbacks for a label list: a "more" action and picking one Category.
 */
package com.prirevio.hy.app.main.enterprise

import com.prirevio.hy.app.main.enterprise.entity.Category

interface OnAutoLabelClickObserver {
    /**
     * 点击更多
     */
    fun onMore()

    /**
     * 选择类型
     */
    fun onLabelClick(label: Category)
}
