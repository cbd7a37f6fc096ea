/*
 * Profile view type; declares nothing beyond BaseUserView.
 */
package com.prirevio.hy.app.main.main.mine;

import com.prirevio.hy.app.main.base.BaseUserView;

public interface IMyView extends BaseUserView {
}
