/*
 * View callbacks for a friend-request page result and for completed accept and refuse operations.
 */
package com.prirevio.im.newfriendlist;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.NFEntity;

public interface INewFriendListView extends MvpBaseView {
    void getDataResult(boolean isRefresh, NFEntity nfEntity);
    void operateAccept();
    void operateRefuse();
}
