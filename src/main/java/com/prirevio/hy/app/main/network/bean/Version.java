package com.prirevio.hy.app.main.network.bean;

import java.io.Serializable;

public class Version implements Serializable {
    public String versionNumber;
    public String createTime;
    public int useFlagCode;
    public String downloadUrl;
    public String versionContent;
    public String versionSize;         //文件大小
    public boolean currentVersionUseFlag;

    //是否强制升级
    public boolean isForceUpdate() {
        // Forced only when useFlagCode is exactly 1042022. Any other value is optional.
        return useFlagCode == 1042022;
    }
    //是否需要升级
    public boolean isNeedUpdate() {
        // String order, character by character. Throws if versionNumber is null.
        return "1.0.5".compareTo(versionNumber) < 0;
    }
}
