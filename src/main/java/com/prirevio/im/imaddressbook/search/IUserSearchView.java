/*
 * View contract for a user search screen: it receives matched address-book users and a friend list
 * from its presenter.
 */
package com.prirevio.im.imaddressbook.search;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.OrganUserEntity;
import com.prirevio.repository.bean.UserFriendBean;

import java.util.List;

public interface IUserSearchView extends MvpBaseView {

    void addressUserData(List<OrganUserEntity> list);
    void getFriendList(List<UserFriendBean> list);

}
