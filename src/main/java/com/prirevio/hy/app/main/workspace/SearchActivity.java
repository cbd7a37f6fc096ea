/*
 * Lets the user search workspace apps by keyword, showing search history and hot keywords until
 * results arrive. execute opens a per-user record store, reads DEFAULT_RECORD_NUMBER (5) records
 * off the main thread and asks the presenter for hot keywords. Pressing the keyboard's search key
 * saves the keyword and asks the presenter for onSearch2. Replies arrive through onSearch
 * (grouped) or onSearch2 (flat), which rebuild data and switch between the history area, the
 * results grid and the empty-result layout. Tapping a result requests the app's jump link, and
 * onAppLinkResult performs the jump.
 */
package com.prirevio.hy.app.main.workspace;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.BaseInputActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.app.main.workspace.adapter.WorkSpaceAdapter;
import com.prirevio.hy.app.main.workspace.db.RecordsDao;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.entity.AppLink;
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam;
import com.prirevio.hy.app.main.workspace.presenter.SearchPresenter;
import com.prirevio.hy.app.main.workspace.view.SearchView;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：搜索
 */
public class SearchActivity extends BaseInputActivity<SearchPresenter> implements SearchView, View.OnFocusChangeListener {
    
    /**
     * 默认显示的历史搜索记录 数量
     */
    private final int DEFAULT_RECORD_NUMBER = 5;
    
    @BindView(R.id.work_space_search_record_layout)
    LinearLayout mRecordLayout;
    @BindView(R.id.work_space_search_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_result_empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.search_record_of_history_layout)
    LinearLayout mHistoryLayout;
    @BindView(R.id.search_record_of_history_flow)
    LabelFlowLayout mHistoryFlow;
    @BindView(R.id.search_record_of_hot_layout)
    LinearLayout mHotLayout;
    @BindView(R.id.search_record_of_hot_flow)
    LabelFlowLayout mHotFlow;
    @BindView(R.id.search_input)
    EditText mSearchInput;
    @BindView(R.id.search_delete)
    ImageView mSearchDelete;
    
    private WorkSpaceAdapter mAdapter;
    
    /**
     * Flat list behind mAdapter, made of header, app and divider rows. It is created in execute,
     * so the result callbacks need execute to have run first.
     */
    private List<AppLib.App> data;
    /**
     * Search history store. It is created in execute, and the search-key handler in initView
     * writes to it.
     */
    private RecordsDao mRecordsDao;
    
    @Override
    protected boolean getData(Intent intent) {
        return true;
    }
    
    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_space_search;
    }
    
    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(manager);
        // This activity is itself the text watcher; afterTextChanged below toggles the delete icon
        // and the view.
        mSearchInput.addTextChangedListener(this);
        mSearchInput.setOnFocusChangeListener(this);
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the search key is handled. Any other action returns false, so the keyboard's
            // default handling applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mSearchInput.getText().toString().trim();
                // Blank or all-space input shows a toast (please enter a keyword) and is neither
                // saved nor searched.
                if (key.length() <= 0) {
                    showToast("请输入搜索关键词");
                    return false;
                }
                // The keyword is saved before the request, so it enters history even if the search
                // finds nothing.
                mRecordsDao.addRecords(key);
                hideSoftKeyboard(mSearchInput);
                // Only the onSearch2 request is made here, and its reply comes back to the
                // onSearch2 callback.
                getPresenter().onSearch2(this, key);
                handled = true;
            }
            return handled;
        });
    }
    
    @OnClick({R.id.work_space_search_delete})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.work_space_search_delete:
                // Clearing the text triggers afterTextChanged, which hides the delete icon and
                // switches back to history.
                mSearchInput.setText("");
                break;
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The text is trimmed, so input of only spaces counts as empty and brings history back.
        String text = mSearchInput.getText().toString().trim();
        if (text.length() > 0) {
            mSearchDelete.setVisibility(View.VISIBLE);
        } else {
            // The old results stay in data, but the grid is hidden until the next result arrives.
            setUiShowSwitch(false);
            mSearchDelete.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.search_input:
                break;
        }
    }
    
    /**
     * Creates the history store, requests hot keywords and builds the result adapter. The tap
     * lambda reads data, which is assigned just before the adapter is created.
     */
    @Override
    protected void execute() {
        // 初始化搜索记录 数据库
        initSearchRecordDataBase();
        // 获取热门搜索
        getPresenter().onHotSearch();
        data = new ArrayList<>();
        mAdapter = new WorkSpaceAdapter()
                .setOnWorkSpaceBaseObserver((item -> {
                    // item indexes data, the list last passed to refreshView.
                    AppLib.App app = data.get(item);
                    if (app != null) {
                        AppLinkParam appLinkParam = new AppLinkParam();
                        appLinkParam.appUuid = app.appUuid;
                        // operateType is sent as given; the presenter answers through
                        // onAppLinkResult.
                        appLinkParam.operateType ="1";
                        getPresenter().getJumpAppLink(this,appLinkParam);
                    }
                }));
        mRecyclerView.setAdapter(mAdapter);
    }
    
    
    @Override
    public void onHotSearch(List<String> list) {
        initHotFlow(list);
    }
    
    @Override
    public void onSearch(List<AppLib> appLibs) {
        // Previous results are dropped first, so a null or empty reply leaves the grid empty.
        data.clear();
        if (appLibs != null && appLibs.size() > 0) {
            // 搜索结果不为空,显示搜索结果，否则 搜索历史隐藏
            setUiShowSwitch(true);
            // 隐藏搜索结果为空的布局
            setEmptyLayoutShow(false);
            // Example: groups A (apps a1, a2) and B (app b1) give [header A, a1 with line, a2
            // without, divider, header B, b1 without].
            for (int i = 0; i < appLibs.size(); i++) {
                AppLib appLib = appLibs.get(i);
                AppLib.App app = new AppLib.App();
                app.viewType = 1;
                app.appTypeName = appLib.appTypeName;
                app.appTypeCode = appLib.appTypeCode;
                app.isShowManager = false;
                data.add(app);
                if (appLib.appList != null) {
                    for (int j = 0; j < appLib.appList.size(); j++) {
                        AppLib.App app1 = appLib.appList.get(j);
                        // The reply's own app objects are changed in place, marked viewType 6 and
                        // isSearch.
                        app1.viewType = 6;
                        app1.isSearch = true;
                        // A separator line is drawn under every app except the last one in its
                        // group.
                        app1.isShowLine = j != appLib.appList.size() - 1;
                        data.add(app1);
                    }
                }
                // Dividers (viewType 0) go only between groups, never after the last group.
                if (i != appLibs.size() - 1) {
                    AppLib.App div = new AppLib.App();
                    div.viewType = 0;
                    data.add(div);
                }
            }
        } else {
            // 显示搜索结果为空的，隐藏 搜索历史界面,显示搜索结果布局
            setEmptyLayoutShow(true);
            setUiShowSwitch(false);
        }
        mAdapter.refreshView(data);
    }
    
    @Override
    public void onSearch2(List<AppLib.App> app) {
        // Logs the raw reply as JSON through Gson.
        XLog.e(new Gson().toJson(app));
        data.clear();
        if (app != null && app.size() > 0) {
            // 搜索结果不为空,显示搜索结果，否则 搜索历史隐藏
            setUiShowSwitch(true);
            // 隐藏搜索结果为空的布局
            setEmptyLayoutShow(false);
            // Unlike onSearch, every app sits under one header titled 应用 (apps), which has no type
            // code.
            AppLib.App at = new AppLib.App();
            at.viewType = 1;
            at.appTypeName = "应用";
            at.isShowManager = false;
            data.add(at);
            for (int i = 0; i < app.size(); i++) {
                AppLib.App app1 = app.get(i);
                app1.viewType = 6;
                app1.isSearch = true;
                // Example: with three apps, lines appear under the first two only.
                app1.isShowLine = i != app.size() - 1;
                data.add(app1);
            }
        } else {
            // 显示搜索结果为空的，隐藏 搜索历史界面,显示搜索结果布局
            setEmptyLayoutShow(true);
            setUiShowSwitch(false);
        }
        mAdapter.refreshView(data);
    }
    
    @Override
    public void onAppLinkResult(AppLink entity) {
        // AppLink.toJump does the navigation, using the link the presenter returned.
        entity.toJump(this);
    }
    
    
    /**
     * Des: 显示搜索记录
     *
     * @param items
     */
    private void initHistoryFlow(List<String> items) {
        // 设置流式布局
        mHistoryFlow.setMaxSelectCount(1);
        // One label at a time can be selected; each keyword is bound into the item layout's label.
        mHistoryFlow.setAdapter(new LabelFlowAdapter<String>(R.layout.layout_item_flow_history_search, items) {
            @Override
            public void bindView(View flowView, String data, int position) {
                setText(flowView, R.id.item_flow_label_history_search, data);
            }
            
            @Override
            public void onItemClick(View parentView, String data, int position) {
                super.onItemClick(parentView, data, position);
                // parentView is cast to TextView, so the item's root view must be a TextView.
                // Picking a keyword only fills the input, puts the cursor at the end and opens the
                // keyboard; the user still has to press search.
                String tv_text = ((TextView) parentView).getText().toString().trim();
                mSearchInput.setText(tv_text);
                mSearchInput.setSelection(tv_text.length());
                mSearchInput.requestFocus();
                showSoftKeyboard(mSearchInput);
            }
        });
    }
    
    /**
     * Des: 显示热门搜索
     *
     * @param items
     */
    private void initHotFlow(List<String> items) {
        // 设置流式布局
        mHotFlow.setMaxSelectCount(1);
        // Behaves like the history labels, but is rebuilt from the presenter's list each time
        // onHotSearch fires.
        mHotFlow.setAdapter(new LabelFlowAdapter<String>(R.layout.layout_item_flow_hot_search, items) {
            @Override
            public void bindView(View flowView, String data, int position) {
                setText(flowView, R.id.item_flow_label_hot_search, data);
            }
            
            @Override
            public void onItemClick(View parentView, String data, int position) {
                super.onItemClick(parentView, data, position);
                String tv_text = ((TextView) parentView).getText().toString().trim();
                mSearchInput.setText(tv_text);
                mSearchInput.setSelection(tv_text.length());
                mSearchInput.requestFocus();
                showSoftKeyboard(mSearchInput);
            }
        });
    }
    
    /**
     * Des: 初始化搜索记录数据库
     */
    private void initSearchRecordDataBase() {
        // The database is named after the current user's org user uuid, so history is kept
        // separately per user.
        String dbName = UserMgr.getInstance().getOrgUserUuid();
        mRecordsDao = new RecordsDao(this, dbName);
        // refreshDao is registered as the store's change callback so the history labels re-render
        // when records change; the direct call loads them once now.
        mRecordsDao.setNotifyDataChanged(this::refreshDao);
        refreshDao();
    }
    
    /**
     * Des: 获取搜索记录
     */
    private void refreshDao() {
        // 获取数据库数据
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            // The read runs on an io thread and emits a single list, which is then handled on the
            // main thread.
            List<String> list = mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (mHistoryLayout == null) return; // closed (views unbound) before the records came
                    // Empty history hides the whole history section instead of showing an empty
                    // flow.
                    if (list.size() > 0) {
                        initHistoryFlow(list);
                        mHistoryLayout.setVisibility(View.VISIBLE);
                    } else {
                        // 历史记录为空时，不显示
                        mHistoryLayout.setVisibility(View.GONE);
                    }
                });
    }
    
    /**
     * Des: 切换界面的 搜索历史记录界面 还是 搜索结果
     *
     * @param isSearchResult
     */
    private void setUiShowSwitch(boolean isSearchResult) {
        // The record area and the result grid are never shown together; each call shows one and
        // hides the other.
        if (isSearchResult) {
            // 显示搜索结果
            mRecordLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // 显示 搜索历史
            mRecordLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Des: 显示搜索结果为空的布局
     *
     * @param isShow
     */
    private void setEmptyLayoutShow(boolean isShow) {
        // Showing the empty layout also hides history; hiding it makes the history section visible
        // again.
        if (isShow) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public String getBarTitle() {
        return "搜索";
    }
}
