// Stand-in for NERtc (com.netease.lava.nertc.sdk): engine options; there is no media engine here (not the real library).
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public String logDir;
    public int logLevel;
}
