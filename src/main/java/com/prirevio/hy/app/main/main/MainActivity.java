/*
 * Hosts a ViewPager2 of five fragment pages, whose tab bar is kept in step by chooseTab, and a
 * start-side drawer showing the current user and two enterprise lists. The presenter answers
 * through IMainView callbacks. onEnterpriseResult fills both lists and asks for unread counts,
 * which onMessageCount merges into the own-enterprise list. onSwitchEnterprise and intoSuccess
 * reload the user, and onUserInfo then logs in to IM and posts the switch-enterprise refresh
 * event. execute registers an IM recent-contact observer and a local broadcast receiver, and
 * onDestroy removes both.
 */
package com.prirevio.hy.app.main.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.cg.baseproject.utils.GlideUtil;
import com.google.android.material.navigation.NavigationView;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.enterprise.EnterpriseJumpUtils;
import com.prirevio.hy.app.main.enterprise.PersonalCardActivity;
import com.prirevio.hy.app.main.enterprise.adapter.EnterpriseListAdapter;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList;
import com.prirevio.hy.app.main.enterprise.entity.MessageCount;
import com.prirevio.hy.app.main.enterprise.entity.MessageCountParam;
import com.prirevio.hy.app.main.enterprise.entity.Origin;
import com.prirevio.hy.app.main.main.addressbook.AddressBookFragment;
import com.prirevio.hy.app.main.main.message.MessageFragment;
import com.prirevio.hy.app.main.main.mine.MyFragment;
import com.prirevio.hy.app.main.main.newhome.NewHomeFragment;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragment;
import com.prirevio.hy.app.main.route.RouteHelper;
import com.prirevio.hy.app.main.um.NotifyCustom;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.common.EventCallback;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.databinding.LayoutHomeDrawerBinding;
import com.prirevio.hy.databinding.LayoutHomeDrawerHeaderBinding;
import com.prirevio.hy.utils.ScanMgr;

import com.netease.nimlib.sdk.NIMClient;
import com.prirevio.im.PrireVioIm;
import com.prirevio.repository.bean.CEP;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.umeng.message.PushAgent;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主界面: five tabs (home, workspace, messages, address book, mine) in a ViewPager2, and a drawer
 * with the user and the enterprise lists, where the current enterprise is switched. Answers the
 * tab-switch event 10111 (position "0".."4"), the scan result 1012 and the close-H5 event 10110,
 * and opens the route of a tapped push (local broadcast com.hy.action.umClick).
 */
public class MainActivity extends XBaseActivity<MainPresenter> implements IMainView {

    ImageView ivHome;
    ImageView ivWorkSpace;
    ImageView ivAddressBook;
    ImageView ivMine;
    TextView tvHome;
    TextView tvWorkSpace;
    TextView tvMessage;
    TextView tvAddressBook;
    TextView tvMine;
    LinearLayout llHome;
    LinearLayout llWorkSpace;
    LinearLayout llAddressBook;
    LinearLayout llMine;
    ViewPager2 viewPager;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;

    /** Tab views in page order. */
    private static final List<Integer> TAB_IDS = Arrays.asList(
            R.id.llHome, R.id.llWorkSpace, R.id.llMessage, R.id.llAddressBook, R.id.llMine);

    private LayoutHomeDrawerHeaderBinding drawerHeader;
    private LayoutHomeDrawerBinding drawer;
    /**
     * Backing lists for the two drawer adapters. Click positions index into them, so they must
     * hold the same items, in the same order, as were last passed to refreshView.
     */
    private final List<EnterpriseList.BeJoin> myEnterprises = new ArrayList<>();
    private final List<EnterpriseList.BeJoin> joinEnterprises = new ArrayList<>();
    private final EnterpriseListAdapter myAdapter = new EnterpriseListAdapter();
    private final EnterpriseListAdapter joinAdapter = new EnterpriseListAdapter();

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = Arrays.asList(new NewHomeFragment(), new WorkSpaceFragment(),
                new MessageFragment(), new AddressBookFragment(), new MyFragment());
        // With swiping off, the page changes only through chooseTab. An offscreen limit equal to
        // the page count keeps all five fragments created even when they are not shown.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TabFragmentAdapter(this, fragments));
        initDrawer();
        // chooseTab also sets each tab's selected state and label color, so starting on home makes
        // the bar match page 0.
        chooseTab(R.id.llHome);
    }

    @Override
    protected void execute() {
        // fresh user info once the tab pages exist (its event 10004 loads their lists), the device token for push, the
        // unread count on the message tab, and a deep link the app was opened with
        viewPager.post(() -> getPresenter().getUserInfo());
        getPresenter().requestUMInfo(PushAgent.getInstance(this).getRegistrationId(), UserMgr.getInstance().getUserId());
        // Unregistering first and then registering keeps repeated execute calls from stacking
        // observers. Each recent-contact change then re-reads the total unread count.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, true);
        // The badge is drawn once now, since the observer fires only on later changes.
        showUnreadCount();
        // Handles a link carried by the launching intent. Later intents reach the same helper
        // through onNewIntent.
        LaunchDeepLinkUriHelper.parse(this, getIntent().getData());
        // Tapped pushes arrive as a local broadcast for umClickReceiver, which onDestroy
        // unregisters.
        LocalBroadcastManager.getInstance(this).registerReceiver(umClickReceiver, new IntentFilter("com.hy.action.umClick"));
    }

    /**
     * Ignores the changed contacts and recomputes the total from MsgService, so the badge shows
     * the SDK's total rather than applying a delta.
     */
    private final Observer<List<RecentContact>> unreadObserver = contacts -> showUnreadCount();

    private final BroadcastReceiver umClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is optional: without a NotifyCustom or its route URL, the broadcast is
            // ignored.
            NotifyCustom notify = intent.getParcelableExtra("umClickRoute");
            if (notify != null && notify.getRouteUrl() != null) RouteHelper.INSTANCE.navigateTo(MainActivity.this, notify.getRouteUrl());
        }
    };

    /**
     * Maps the total unread count to the badge: 0 hides it, 1 to 99 shows the number, and 100 or
     * more shows 99+. For example, 5 gives "5" and 150 gives "99+".
     */
    private void showUnreadCount() {
        int count = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        BGABadgeImageView badge = findViewById(R.id.ivMessage);
        if (count > 0) badge.showTextBadge(count > 99 ? "99+" : String.valueOf(count));
        else badge.hiddenBadge();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this running activity may carry a link of its own. The launch intent's
        // link was already handled in execute.
        LaunchDeepLinkUriHelper.parse(this, intent.getData());
    }

    @Override
    protected void onDestroy() {
        // The false flag removes the observer added in execute. The receiver is removed too,
        // before base teardown, so neither calls into a destroyed activity.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(umClickReceiver);
        super.onDestroy();
    }

    private void initDrawer() {
        drawerHeader = LayoutHomeDrawerHeaderBinding.inflate(getLayoutInflater());
        drawer = LayoutHomeDrawerBinding.inflate(getLayoutInflater());
        // Both bindings become NavigationView headers, added in this order so the user block sits
        // above the enterprise lists.
        mNavigationView.addHeaderView(drawerHeader.getRoot());
        mNavigationView.addHeaderView(drawer.getRoot());

        drawerHeader.drawerScan.setOnClickListener(v -> {
            closeDrawer();
            ScanMgr.getInstance().startScan(this);
        });
        drawerHeader.drawerCode.setOnClickListener(v -> {
            closeDrawer();
            startActivity(new Intent(this, PersonalCardActivity.class));
        });
        drawer.drawerCreateEnterprise.setOnClickListener(v -> {
            closeDrawer();
            EnterpriseJumpUtils.jumpToEnterpriseCreateActivity(this);
        });
        // Joining starts the same scanner as the header's scan button.
        drawer.drawerJoinEnterprise.setOnClickListener(v -> {
            closeDrawer();
            ScanMgr.getInstance().startScan(this);
        });
        // Pull to refresh reloads both lists; finishRefresh is called in onEnterpriseResult.
        drawer.drawerRefresh.setMaterialRefreshListener(new com.cg.baseproject.refreshview.MaterialRefreshListener() {
            @Override
            public void onRefresh(com.cg.baseproject.refreshview.MaterialRefreshLayout materialRefreshLayout) {
                getPresenter().onEnterpriseList();
            }
        });

        drawer.drawerMyEnterpriseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        drawer.drawerMyEnterpriseRecyclerView.setAdapter(myAdapter);
        myAdapter.setOnAdapterObserver(new EnterpriseListAdapter.OnAdapterItemClickObserver() {
            @Override
            public void onDefault(boolean isDef) {
            }

            @Override
            public void onItemClick(int position) {
                // Tapping the enterprise the user is already in (same uuid as the cached user
                // info) only closes the drawer. Any other enterprise asks the presenter to switch,
                // and the drawer closes later in onSwitchEnterprise.
                EnterpriseList.BeJoin bean = myEnterprises.get(position);
                if (TextUtils.equals(bean.enterpriseUuid, UserMgr.getInstance().getUserInfo().enterpriseUuid)) {
                    closeDrawer();
                } else {
                    getPresenter().switchEnterprise(bean.enterpriseUuid);
                }
            }
        });
        drawer.drawerJoinEnterpriseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        drawer.drawerJoinEnterpriseRecyclerView.setAdapter(joinAdapter);
        joinAdapter.setOnAdapterObserver(new EnterpriseListAdapter.OnAdapterItemClickObserver() {
            @Override
            public void onDefault(boolean isDef) {
            }

            @Override
            public void onItemClick(int position) {
                EnterpriseList.BeJoin bean = joinEnterprises.get(position);
                // Entries for which isVerify() holds only show the waiting toast and leave the
                // drawer open. Others open the join screen as an invite, with their uuid, icon and
                // name.
                if (bean.isVerify()) {
                    showToast("正在等待企业后台审核中");
                    return;
                }
                EnterpriseInto into = new EnterpriseInto();
                into.enterpriseUuid = bean.enterpriseUuid;
                into.enterpriseIcon = bean.enterpriseIcon;
                into.enterpriseName = bean.enterpriseName;
                closeDrawer();
                EnterpriseJumpUtils.jumpToJoinEnterpriseActivity(MainActivity.this, Origin.invite, into);
            }
        });
    }

    /**
     * Filled from UserMgr's org user fields each time the drawer opens and after each user-info
     * load, so a switch shows the new enterprise identity.
     */
    private void showDrawerUser() {
        drawerHeader.drawerUserName.setText(UserMgr.getInstance().getOrgUserName());
        drawerHeader.drawerUserPosition.setText(UserMgr.getInstance().getOrgUserPosition());
        GlideUtil.load(this, UserMgr.getInstance().getOrgUserAvatar(), drawerHeader.drawerUserIcon);
    }

    public void onViewOnClick(View view) {
        // chooseTab ignores ids that are not in TAB_IDS.
        chooseTab(view.getId());
    }

    /**
     * Shows the page of the tab with this view id (R.id.llHome … R.id.llMine).
     */
    public void chooseTab(int viewId) {
        // The position is the index in TAB_IDS, which matches the adapter's page order; for
        // example, R.id.llAddressBook gives 3. Unknown ids return without changing anything.
        int position = TAB_IDS.indexOf(viewId);
        if (position < 0) return;
        viewPager.setCurrentItem(position, false);
        // Labels must follow TAB_IDS order, since both are indexed by i.
        TextView[] labels = {tvHome, tvWorkSpace, tvMessage, tvAddressBook, tvMine};
        for (int i = 0; i < TAB_IDS.size(); i++) {
            View tab = findViewById(TAB_IDS.get(i));
            // Every tab but the chosen one is deselected and greyed, so exactly one looks active.
            if (tab != null) tab.setSelected(i == position);
            labels[i].setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.text_grey));
        }
    }

    public void openDrawer() {
        showDrawerUser();
        // Lists are requested on each open. Until onEnterpriseResult replaces them, the drawer
        // shows the previous lists.
        getPresenter().onEnterpriseList();
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    private void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer. Otherwise the task moves to the background instead of this
        // activity finishing.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onEnterpriseResult(EnterpriseList result) {
        // The refresh spinner stops whatever the result, including null.
        drawer.drawerRefresh.finishRefresh();
        // Both lists are rebuilt from scratch; a null result or a null list leaves that list
        // empty.
        myEnterprises.clear();
        joinEnterprises.clear();
        if (result != null && result.myList != null) {
            for (EnterpriseList.BeJoin item : result.myList) {
                // Own entries get flag 1 and view type 3, and joined ones flag 0 and view type 4.
                // These values are set on the received objects themselves.
                item.flag = 1;
                item.viewType = 3;
                myEnterprises.add(item);
            }
        }
        if (result != null && result.joinList != null) {
            for (EnterpriseList.BeJoin item : result.joinList) {
                item.flag = 0;
                item.viewType = 4;
                joinEnterprises.add(item);
            }
        }
        myAdapter.refreshView(myEnterprises);
        joinAdapter.refreshView(joinEnterprises);
        // Unread counts of the other enterprises, by their IM accounts.
        MessageCountParam param = new MessageCountParam();
        param.userAccountIdList = new ArrayList<>();
        for (EnterpriseList.BeJoin item : myEnterprises) {
            // Only own enterprises with an IM account id are included. If none has one, no request
            // is made and each entry keeps the messageCount it arrived with.
            if (item.userImAccountId != null) param.userAccountIdList.add(item.userImAccountId);
        }
        if (!param.userAccountIdList.isEmpty()) getPresenter().requestMessageCount(param);
    }

    @Override
    public void onMessageCount(List<? extends MessageCount> result) {
        // A null answer leaves the counts untouched.
        if (result == null) return;
        // Each own entry takes the unreadNum of the count whose account id equals its IM account
        // id. With duplicates the last match wins, and entries with no match keep their previous
        // messageCount.
        for (EnterpriseList.BeJoin item : myEnterprises) {
            for (MessageCount count : result) {
                if (TextUtils.equals(item.userImAccountId, count.userAccountId)) item.messageCount = count.unreadNum;
            }
        }
        myAdapter.refreshView(myEnterprises);
    }

    /**
     * The enterprise was switched: the user info is reloaded, then every tab hears event 1010.
     */
    @Override
    public void onSwitchEnterprise() {
        closeDrawer();
        getPresenter().getUserInfo();
    }

    @Override
    public void intoSuccess() {
        // After joining an enterprise, the user is reloaded as after a switch, so onUserInfo
        // refreshes the drawer and posts the refresh event.
        getPresenter().getUserInfo();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        showDrawerUser();
        // the IM (message tab, unread count) logs in as this user with its IM account
        PrireVioIm.login(this, new com.prirevio.repository.bean.UserInfo(userInfo.userUuid, userInfo.userMobile, userInfo.userName,
                userInfo.userMobile, userInfo.token, userInfo.userHeadImg, userInfo.imAccountId, userInfo.imAccountToken,
                !"2".equals(userInfo.userSexCode), true, new CEP(userInfo.enterpriseName, userInfo.enterpriseUuid, userInfo.enterpriseLogoImg)));
        // Every user-info load posts REFRESH_SWITCH_ENTERPRISE, not only loads that follow a
        // switch, and it is posted after the IM login call.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_SWITCH_ENTERPRISE));
    }

    /**
     * The MAIN thread mode is needed because each case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        switch (message.code) {
            case EventBusTag.JSBridge.H5_TO_SWITCH_TAB: {
                int position = -1;
                try {
                    // Data of any type is parsed from its string form. Integer 2 or "2" selects
                    // messages, while "abc", null (which becomes "null") or 7 leave the tab
                    // unchanged.
                    position = Integer.parseInt(String.valueOf(message.data));
                } catch (NumberFormatException ignored) {
                }
                if (position >= 0 && position < TAB_IDS.size()) chooseTab(TAB_IDS.get(position));
                EventCallback callback = message.getEventCallback();
                // The caller's callback is answered with null even when the position was invalid.
                if (callback != null) callback.onCallbackData(null);
                break;
            }
            case EventBusTag.JSBridge.CLOSE_H5_TO_WORKSPACE:
                chooseTab(R.id.llWorkSpace);
                break;
            case EventBusTag.MESSAGE_FRAGMENT_SCAN_RESULT:
                // Only String scan data is passed on; other data is dropped.
                if (message.data instanceof String) scanResult((String) message.data);
                break;
            default:
                break;
        }
    }
}
