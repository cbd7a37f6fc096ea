/*
 * Serializable parse target for a scanned QR code: a type code plus nested QrcodeData holding the
 * app, enterprise, organisation, QR and user UUIDs.
 */
package com.prirevio.hy.app.main.scan.entity;

import java.io.Serializable;

public class ScanResult implements Serializable{

    public QrcodeData qrcodeData;
    public String qrcodeTypeCode;

    public static class QrcodeData {
        public String appUuid;
        public String enterpriseUuid;
        public String orgBusinessUuid;
        public String qrUuid;
        public String userUuid;
    }
}
