/*
 * View contract for the enterprise address-book picker: it gets one enterprise result object and a
 * list of friends.
 */
package com.prirevio.im.imaddressbook.select;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.EnterpryEntity;
import com.prirevio.repository.bean.UserFriendBean;

import java.util.List;

/**
 * 企业通讯录
 */

public interface ISelectUserView extends MvpBaseView {

    void requestEnterpriseResult(EnterpryEntity entity);
    void getFriendList(List<UserFriendBean> list);

}
