/*
 * Callbacks for the app selection screen: results for apps in other groups, and a successful add
 * reported by row.
 */
package com.prirevio.hy.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.workspace.entity.AppLib;

import java.util.List;

public interface AppSelectView extends BaseView {

    void onOtherGroupAppResult(List<AppLib> result);
    void onGroupAddAppSuccess(int position);

}
