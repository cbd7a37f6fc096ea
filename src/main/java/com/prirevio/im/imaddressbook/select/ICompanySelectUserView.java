/*
 * View contract that receives the loaded company user list once fetching succeeds.
 */
package com.prirevio.im.imaddressbook.select;

import com.hl.arch.mvp.MvpBaseView;
import com.prirevio.repository.bean.AllUserEntity;

import java.util.List;

public interface ICompanySelectUserView extends MvpBaseView {
    void getUserListSuccess(List<AllUserEntity> list);
}
