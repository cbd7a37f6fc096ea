// Stand-in for NERtc (com.netease.lava.nertc.sdk.video): local video settings (not the real library).
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public boolean frontCamera = true;
    public int width;
    public int height;
    public int frameRate;
}
