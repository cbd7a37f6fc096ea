/*
 * Web-page fragment that shows the H5 home route without a title bar. It keeps the status bar
 * transparent while visible and reloads the home page when an enterprise-switch event arrives on
 * the event bus.
 */
package com.prirevio.hy.app.main.main.home;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hl.arch.web.WebViewFragment;
import com.hl.arch.web.WebViewFragmentArgs;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends WebViewFragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while detached, when getActivity() is null, because there is no window whose
        // status bar could be styled.
        if (isVisibleToUser && getActivity() != null) {
            ImmersionBar.with(this).statusBarColorInt(Color.TRANSPARENT).init();
            EventBus.getDefault().post(new EventMessage<>(EventBusTag.JSBridge.ON_H5_SHOW, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onReceiveEvent stays live for the
        // whole fragment lifetime, not just while the view exists.
        EventBus.getDefault().register(this);
        // Arguments are rebuilt on every create, so the URL comes from Constant.getH5Url at
        // creation time and the title bar is turned off.
        String url = Constant.getH5Url("/home");
        WebViewFragmentArgs args = new WebViewFragmentArgs.Builder(url).setIsNeedTitle(false).build();
        setArguments(args.toBundle());
    }


    @Override
    public void onResume() {
        ImmersionBar.with(this).statusBarColorInt(Color.TRANSPARENT).init();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Only the enterprise-switch code is handled, by loading the home route again; every other
        // code is ignored.
        switch (message.code) {
            case EventBusTag.REFRESH_SWITCH_ENTERPRISE: {
                String url = Constant.getH5Url("/home");
                loadUrl(url);
                return;
            }
        }
    }
}
