/*
 * Lists incoming friend requests in a paged pull-to-refresh list, where each row can be accepted
 * or refused. Accepting goes straight to the presenter. Refusing first opens a popup that collects
 * a remark. The presenter reports back through operateAccept or operateRefuse, each of which shows
 * a toast and reloads the list from the top. Page loads go through refreshList with one shared
 * NFListParam and come back through getDataResult.
 */
package com.prirevio.im.newfriendlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hl.utils._ToastUtilsKt;
import com.prirevio.base.BaseActivity;
import com.prirevio.im.R;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.repository.bean.NFAcceptParam;
import com.prirevio.repository.bean.NFEntity;
import com.prirevio.repository.bean.NFListParam;
import com.prirevio.repository.bean.NFRefuseParam;
import com.prirevio.widght.refresh.RefreshListView;

public class NewFriendListActivity extends BaseActivity<NewFriendListPresenter> implements INewFriendListView {

    RefreshListView rlvList;
    EditText etSearch;

    /**
     * Built once in onViewCreated and reused for every page request.
     */
    private NFListParam param;


    public static void start(Context context) {
        Intent intent = new Intent(context, NewFriendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NewFriendListPresenter createPresenter() {
        return new NewFriendListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_friend_list;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        param = new NFListParam();
        RefreshListView.OnRefreshListViewListener<NFEntity.ListBean> listener = new RefreshListView.OnRefreshListViewListener<NFEntity.ListBean>() {
            @Override
            public void onRefresh() {
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, NFEntity.ListBean bean) {
                // Only the phone is passed to the detail screen here.
                UserDetailActivity.start(NewFriendListActivity.this, bean.phone);
            }
        };

        NewFriendAdapter adapter = new NewFriendAdapter(this, null);
        // 点击接受和拒绝
        adapter.setListener(new NewFriendAdapter.OperateClick() {
            @Override
            public void accept(String contactUserId) {
                NFAcceptParam param=new NFAcceptParam();
                param.contactUserId=contactUserId;
                getPresenter().accept(NewFriendListActivity.this,param);
            }

            @Override
            public void refuse(String contactUserId) {
                NFRefuseParam refuseParam=new NFRefuseParam();
                refuseParam.contactUserId=contactUserId;
                showPop(refuseParam);
            }
        });
        rlvList = findViewById(R.id.rlvList);
        rlvList.setOnRefreshListener(adapter, listener);

        etSearch = findViewById(R.id.etSearch);

    }

    /**
     * Refusal popup: it dims the window to alpha 0.85 while shown and sets it back to 1.0 on
     * confirm, on cancel, or on any other dismissal.
     */
    private void showPop(NFRefuseParam param) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_new_friend_refuse, null, false);
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the remark field can take keyboard input.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        // The same lp object is changed and written back by each handler below.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.85f;
        getWindow().setAttributes(lp);

        EditText etRemark = view.findViewById(R.id.et_remark);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(v -> {
            // The remark is read when confirm is tapped, so the param holds whatever text is in
            // the field at that moment, possibly empty.
            param.remark=etRemark.getText().toString();
            getPresenter().refuse(this,param);
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
            popWindow.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
            popWindow.dismiss();
        });
        // Covers dismissals that bypass both buttons, so the window does not stay dimmed.
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void requestData() {
        refreshList(true);
    }

    private void refreshList(boolean isRefresh) {
        NewFriendListPresenter presenter = getPresenter();
        presenter.requestData(this,param,isRefresh);
    }

    @Override
    public void getDataResult(boolean isRefresh, NFEntity nfEntity) {
        // A null result leaves the current rows unchanged; otherwise the refresh flag goes to
        // setList together with the page.
        if (nfEntity != null) {
            rlvList.setList(isRefresh, nfEntity.list);
        }
    }


    @Override
    public void onTvMenuClick() {
        // The menu text opens the same refusal popup with a new NFRefuseParam whose contactUserId
        // is not set here.
        NFRefuseParam param =new NFRefuseParam();
        showPop(param);
    }

    @Override
    public void operateRefuse() {
        _ToastUtilsKt.showShortToast(this, "好友请求拒绝", Gravity.CENTER);
        // Both operation callbacks reload from the first page instead of editing the row in place.
        refreshList(true);
    }

    @Override
    public void operateAccept() {
        _ToastUtilsKt.showShortToast(this, "好友请求通过", Gravity.CENTER);
        refreshList(true);
    }
}
