/*
 * Single success callback shared by group creation and group update.
 */
package com.prirevio.hy.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;

public interface CreateGroupView extends BaseView {
    void onSuccess();
}
