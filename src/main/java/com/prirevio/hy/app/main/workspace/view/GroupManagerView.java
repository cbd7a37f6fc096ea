/*
 * Callbacks for group management: removing an app, the current group's app list, and deletion
 * success.
 */
package com.prirevio.hy.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.workspace.entity.AppLib;

import java.util.List;

public interface GroupManagerView extends BaseView {
    void onRemoveAppFromGroupSuccess();

    void onCurrentGroupAppResult(List<AppLib> result);

    void onDeleteSuccess();

}
