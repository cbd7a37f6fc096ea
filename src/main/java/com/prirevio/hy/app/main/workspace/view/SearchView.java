/*
 * Callbacks for the search screen, one per SearchPresenter request: hot terms, the two search
 * result shapes, and a resolved app link.
 */
package com.prirevio.hy.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.entity.AppLink;

import java.util.List;

public interface SearchView extends BaseView {
    void onHotSearch(List<String> result);
    void onSearch(List<AppLib> result);
    void onSearch2(List<AppLib.App> result);

    void onAppLinkResult(AppLink result);
}
