// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
