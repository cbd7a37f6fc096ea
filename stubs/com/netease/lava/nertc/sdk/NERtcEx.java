// Stand-in for NERtc (com.netease.lava.nertc.sdk): engine extras; the camera preview is only a flag here (not the real library).
package com.netease.lava.nertc.sdk;

public class NERtcEx extends NERtc {
    private static final NERtcEx INSTANCE = new NERtcEx();
    private boolean previewing;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public int startVideoPreview() {
        previewing = true;
        return 0;
    }

    public int stopVideoPreview() {
        previewing = false;
        return 0;
    }

    public boolean isPreviewing() {
        return previewing;
    }
}
