/*
 * Parameter object for an update check: fixed app and system codes plus the caller-supplied
 * current version.
 */
package com.prirevio.hy.app.main.main;

public class CheckUpdateParam {

    public String appCode = "qifuyun";
    public String systemCode = "1042011";
    public String currentVersion;

    public CheckUpdateParam(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
