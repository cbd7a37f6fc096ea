package com.prirevio.hy.app.main.network.bean;

import com.blankj.utilcode.util.AppUtils;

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
        // Against the installed version, part by part as numbers ("1.0.10" is newer than "1.0.5").
        // Throws if versionNumber is null.
        String[] cur = AppUtils.getAppVersionName().split("\\."), next = versionNumber.split("\\.");
        for (int i = 0; i < Math.max(cur.length, next.length); i++) {
            int c = i < cur.length ? Integer.parseInt(cur[i]) : 0, n = i < next.length ? Integer.parseInt("0" + next[i].replaceAll("\\D", "")) : 0;
            if (c != n) return c < n;
        }
        return false;
    }
}
