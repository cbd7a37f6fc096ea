/*
 * Serializable request body carrying the scanned QR code id for the PC login call.
 */
package com.prirevio.hy.app.main.scan.entity;

import java.io.Serializable;

public class PCLoginParam implements Serializable {

    /**
     * qrUuid : 二维码id
     */

    public String qrUuid;
}
