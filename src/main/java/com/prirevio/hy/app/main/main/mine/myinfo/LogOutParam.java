/*
 * Request parameter carrying deviceImei and a preset systemCode value.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

public class LogOutParam {

    public String deviceImei;
    public String systemCode = "1042011";

    public LogOutParam(String deviceImei) {
        this.deviceImei = deviceImei;
    }

}
