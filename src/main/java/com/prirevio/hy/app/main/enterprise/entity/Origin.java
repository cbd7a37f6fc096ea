/*
 * Two ways of reaching an enterprise: by scanning a code or by invitation.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public enum Origin implements Serializable {
    /**
     * 扫码
     */
    scan,
    /**
     * 邀请
     */
    invite
}
