// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.os.Bundle;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/** One-to-one chat; the title follows the peer's name. */
public class P2PMessageActivity extends BaseMessageActivity {
    private final Observer<List<NimUserInfo>> userObserver = users -> {
        for (NimUserInfo u : users) if (u.getAccount().equals(sessionId)) refreshTitle();
    };

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        if (customization != null) NimUIKitImpl.setCommonP2PSessionCustomization(customization);
        NimUIKitImpl.startSession(context, contactId, SessionTypeEnum.P2P, anchor);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, true);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, false);
        super.onDestroy();
    }
}
