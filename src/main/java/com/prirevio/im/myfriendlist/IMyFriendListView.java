/*
 * View callback that delivers one friend-list page together with the request's refresh flag.
 */
package com.prirevio.im.myfriendlist;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.MFEntity;

public interface IMyFriendListView extends MvpBaseView {

    void getDataResult(boolean isRefresh, MFEntity mfEntity);

}
