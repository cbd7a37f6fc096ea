/*
 * User QR code result with its uuid and an HTTP path, delivered to PersonalCardView by
 * PersonalCardPresenter.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class UserQrcode implements Serializable {
    public String qrUuid;
    public String qrHttPath;
}
