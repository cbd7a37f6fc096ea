/*
 * Callback contract that delivers a list of SuggestApp items to an implementing screen, adding
 * this to the BaseUserView methods.
 */
package com.prirevio.hy.app.main.enterprise.view;

import com.prirevio.hy.app.main.base.BaseUserView;
import com.prirevio.hy.app.main.enterprise.entity.SuggestApp;

import java.util.List;

public interface AppInstallView extends BaseUserView {
    void onSuggestApp(List<SuggestApp> app);
}
