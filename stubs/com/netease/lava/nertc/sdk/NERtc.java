// Stand-in for NERtc (com.netease.lava.nertc.sdk): the RTC engine, with no media. It keeps the local video settings
// and the preview state so that the call screens can run (not the real library).
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public abstract class NERtc {
    protected NERtcVideoConfig localVideoConfig = new NERtcVideoConfig();

    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    /** Returns 0 (success). */
    public int setLocalVideoConfig(NERtcVideoConfig config) {
        if (config != null) localVideoConfig = config;
        return 0;
    }

    public NERtcVideoConfig getLocalVideoConfig() {
        return localVideoConfig;
    }
}
