/*
 * View contract for searching while selecting users; matched address-book users and friend entries
 * arrive through separate callbacks.
 */
package com.prirevio.im.imaddressbook.select.search;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.OrganUserEntity;
import com.prirevio.repository.bean.UserFriendBean;

import java.util.List;

public interface ISelectUserSearchView extends MvpBaseView {

    void addressUserData(List<OrganUserEntity> list);
    void getFriendList(List<UserFriendBean> list);

}
