/*
 * Lists the user's groups with a search box that filters them by keyword. The current keyword is
 * kept in searchKey. Pressing the keyboard search key stores a new keyword and reloads, and
 * clearing the box resets the keyword to empty and reloads. Every load goes through refreshList to
 * the presenter, which replies through getDataResult. Tapping a group opens its team chat session,
 * and the menu icon opens the user search screen.
 */
package com.prirevio.im.mygrouplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.hl.utils.keyboard.SoftKeyboardUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.prirevio.base.BaseActivity;
import com.prirevio.im.R;
import com.prirevio.im.search.user.UserSearchActivity;
import com.prirevio.repository.bean.MGEntity;
import com.prirevio.widght.refresh.RefreshListView;

import java.util.List;

/**
 * 我的协作组
 */
public class MyGroupListActivity extends BaseActivity<MyGroupListPresenter> implements IMyGroupListView {

    RefreshListView rlvList;

    /**
     * Starts empty, so the first load sends an empty keyword.
     */
    private String searchKey = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, MyGroupListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MyGroupListPresenter createPresenter() {
        return new MyGroupListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.prirevio_im_activity_my_group_list;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        rlvList = findViewById(R.id.rlvList);
        RefreshListView.OnRefreshListViewListener<MGEntity> listener = new RefreshListView.OnRefreshListViewListener<MGEntity>() {
            @Override
            public void onRefresh() {
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, MGEntity bean) {
                NimUIKit.startTeamSession(MyGroupListActivity.this, bean.teamId);
            }
        };
        rlvList.setOnRefreshListener(new MGAdapter(this, null), listener);

        EditText search = findViewById(R.id.search_input);
        ImageView mSearchDelete = findViewById(R.id.search_delete);

        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = search.getText().toString().trim();
                // An empty or spaces-only entry shows a toast and returns false, which leaves the
                // action unconsumed and searchKey unchanged.
                if (key.length() <= 0) {
                    showToast("请输入搜索关键词");
                    return false;
                }
                // The keyboard is hidden before the new keyword is stored and page one is
                // reloaded.
                SoftKeyboardUtil.hideSoftInput(v);
                searchKey = key;
                refreshList(true);
                return true;
            }
            return false;
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing non-empty text only reveals the delete icon; the search itself waits for
                // the keyboard search action.
                String key = search.getText().toString().trim();
                if (key.length() > 0) {
                    mSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    // Once the trimmed text is empty, whether through backspace, spaces only, or
                    // the delete icon setting empty text, searchKey resets and the list reloads.
                    searchKey = key;
                    refreshList(true);
                    mSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        // 清空搜索框
        mSearchDelete.setOnClickListener(v -> search.setText(""));

    }

    @Override
    protected void onIvMenuClick() {
        UserSearchActivity.start(this, "TYPE_COMPANY", "协作组");
    }

    @Override
    protected void requestData() {
        refreshList(true);
    }

    private void refreshList(boolean isRefresh) {
        MyGroupListPresenter presenter = getPresenter();
        // A null presenter skips the request.
        if (presenter != null) {
            presenter.getMyGroupList(searchKey, isRefresh);
        }
    }

    @Override
    public void getDataResult(boolean isRefresh, List<MGEntity> mgEntitys) {
        // The refresh flag is not passed on; setList receives only the list.
        rlvList.setList(mgEntitys);
    }

}
