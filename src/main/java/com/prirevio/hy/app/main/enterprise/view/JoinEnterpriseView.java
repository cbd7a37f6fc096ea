/*
 * Callback contract that passes a scanned EnterpriseInto record to a screen and signals that the
 * join has finished.
 */
package com.prirevio.hy.app.main.enterprise.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto;

public interface JoinEnterpriseView extends BaseView {
    void onScanEnterpriseInto(EnterpriseInto info);
    void onJoinSuccess();
}
