// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): base of the app's call screens. It reads the
// CallParam from the intent, shows the screen's layout, hands the screen's delegate to the call engine and offers the
// call actions (not the real library).
package com.netease.yunxin.nertc.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CommonCallActivity extends AppCompatActivity {
    public static final String KEY_CALL_PARAM = "callParam";
    private final NERTCVideoCall videoCall = NERTCVideoCall.sharedInstance();
    private CallParam callParam;
    private NERTCCallingDelegate delegate;

    protected abstract int provideLayoutId();

    protected NERTCCallingDelegate provideRtcDelegate() {
        return null;
    }

    protected void doOnCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callParam = getIntent().getParcelableExtra(KEY_CALL_PARAM);
        if (callParam == null) {
            finish();
            return;
        }
        setContentView(provideLayoutId());
        delegate = provideRtcDelegate();
        if (delegate != null) videoCall.addDelegate(delegate);
        doOnCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (delegate != null) videoCall.removeDelegate(delegate);
        super.onDestroy();
    }

    public CallParam getCallParam() {
        return callParam;
    }

    public NERTCVideoCall getVideoCall() {
        return videoCall;
    }

    /** Stops the preview and closes the screen; finishCall is for subclasses that also end the call. */
    protected void releaseAndFinish(boolean finishCall) {
        NERtcEx.getInstance().stopVideoPreview();
        if (!isFinishing()) finish();
    }

    protected void doCall(JoinChannelCallBack callBack, String extraInfo) {
        videoCall.call(callParam.getP2pCalledAccId(), ChannelType.retrieveType(callParam.getChannelType()), extraInfo, callBack);
    }

    protected void doAccept(JoinChannelCallBack callBack) {
        videoCall.accept(callParam.getCurrentAccId(), callBack);
    }

    protected void doReject(RequestCallback<Void> callback) {
        videoCall.reject(callback);
        releaseAndFinish(false);
    }

    protected void doCancel(RequestCallbackWrapper<Void> callback) {
        videoCall.cancel(callback);
        releaseAndFinish(false);
    }

    protected void doHangup(RequestCallback<Void> callback) {
        videoCall.hangup(callback);
        if (!isFinishing()) releaseAndFinish(false);
    }

    protected void doLeave() {
        videoCall.leave(null);
        if (!isFinishing()) releaseAndFinish(false);
    }

    protected void doMuteAudio() {
        videoCall.muteLocalAudio(!videoCall.getLocalAudioMuted());
    }

    protected void doMuteVideo() {
        videoCall.enableLocalVideo(videoCall.getLocalVideoMuted());
    }

    protected boolean isLocalMuteAudio() {
        return videoCall.getLocalAudioMuted();
    }

    protected boolean isLocalMuteVideo() {
        return videoCall.getLocalVideoMuted();
    }

    protected void doSwitchCallType(ChannelType type, RequestCallbackWrapper<Void> callback) {
        videoCall.switchCallType(type, callback);
        if (callParam != null && type != null) callParam.setChannelType(type.getValue());
    }

    /** Lets the user pick more members (the kit's contact selector) and adds them to the call. */
    protected void doGroupInvite(Function1<List<String>, Unit> onInvited) {
        CallKitUIOptions options = CallKitUI.INSTANCE.getOptions();
        if (options == null || options.getContactSelector() == null) {
            onInvited.invoke(null);
            return;
        }
        options.getContactSelector().invoke(this, callParam.getGroupId(), callParam.getTotalAccIdList(),
                (ResultObserver<List<String>>) result -> {
                    List<String> picked = result.getSuccess() ? result.getValue() : null;
                    if (picked != null && callParam.getCalledAccIdList() != null) {
                        for (String accId : picked) {
                            if (!callParam.getCalledAccIdList().contains(accId)) callParam.getCalledAccIdList().add(accId);
                        }
                        videoCall.getPeers().addAll(new ArrayList<>(picked));
                    }
                    onInvited.invoke(picked);
                });
    }
}
