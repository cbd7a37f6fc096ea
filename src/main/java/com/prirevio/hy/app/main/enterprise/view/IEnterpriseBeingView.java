/*
 * Callback contract that gives an implementing screen an EnterpriseList result and a separate
 * signal with no arguments for a successful entry.
 */
package com.prirevio.hy.app.main.enterprise.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList;

public interface IEnterpriseBeingView extends BaseView {
    void onEnterpriseResult(EnterpriseList result);
    void intoSuccess();
}
