/*
 * Image code result whose two fields share their names with those in SmsCodeParam and
 * PwdLoginParam.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

public class ImageCode implements Serializable {

    public String imgCode;
    public String imgUuid;

}
