/*
 * Shows the user's friends in a pull-to-refresh list that loads further pages on demand. Refresh
 * and load-more both go through refreshList, which asks the presenter for data using one shared
 * MFListParam and a flag saying whether this is a refresh. The presenter answers through
 * getDataResult, which hands the page to the list view. Tapping a row opens that user's details,
 * and the menu icon opens the user search screen.
 */
package com.prirevio.im.myfriendlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.base.BaseActivity;
import com.prirevio.im.R;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.im.search.user.UserSearchActivity;
import com.prirevio.repository.bean.MFEntity;
import com.prirevio.repository.bean.MFListParam;
import com.prirevio.widght.refresh.RefreshListView;

/**
 * 我的好友
 */
public class MyFriendListActivity extends BaseActivity<MyFriendListPresenter> implements IMyFriendListView {

    RefreshListView rlvList;


    /**
     * Created once in onViewCreated and passed to every request, the first load and later pages
     * alike.
     */
    private MFListParam param;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFriendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MyFriendListPresenter createPresenter() {
        return new MyFriendListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_friend_list;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        UIKitToolbar toolbar = findViewById(R.id.uikit_toolbar);
        param = new MFListParam();
        RefreshListView.OnRefreshListViewListener<MFEntity.ListBean> listener = new RefreshListView.OnRefreshListViewListener<MFEntity.ListBean>() {
            @Override
            public void onRefresh() {
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, MFEntity.ListBean bean) {
                UserDetailActivity.start(MyFriendListActivity.this,bean.phone,bean.acctId,bean.userId);
            }
        };
        rlvList = findViewById(R.id.rlvList);
        // The adapter starts with no list; rows arrive later through setList.
        rlvList.setOnRefreshListener(new MFAdapter(this, null), listener);

    }

    @Override
    protected void onIvMenuClick() {
        UserSearchActivity.start(this, "TYPE_MY_FRIEND", "我的好友");
    }

    @Override
    protected void requestData() {
        // The first load counts as a refresh.
        refreshList(true);
    }

    private void refreshList(boolean isRefresh) {
        MyFriendListPresenter presenter = getPresenter();
        presenter.requestData(this,param,isRefresh);
    }

    @Override
    public void getDataResult(boolean isRefresh, MFEntity mfEntity) {
        // A null result leaves the current rows as they are.
        if(mfEntity != null){
            rlvList.setList(isRefresh,mfEntity.list);
        }
    }



}
