// Stand-in for UMeng push (com.umeng.message.api): result of PushAgent.register (not the real library).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
