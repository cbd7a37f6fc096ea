/*
 * Callback the app editor screen gets once an update succeeds.
 */
package com.prirevio.hy.app.main.workspace.view;

import com.cg.baseproject.base.BaseView;

public interface AppEditorView extends BaseView {

    void onUpdateSuccess();
}
