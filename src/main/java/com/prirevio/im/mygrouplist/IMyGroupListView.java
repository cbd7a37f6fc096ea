/*
 * View callback that delivers a list of group entries plus the request's refresh flag.
 */
package com.prirevio.im.mygrouplist;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.MGEntity;

import java.util.List;

public interface IMyGroupListView extends MvpBaseView {

    void getDataResult(boolean isRefresh, List<MGEntity> list);

}
