/*
 * Serializable request body for getPayInfo, combining an integer solution flag, both order
 * identifiers and the chosen pay channel code.
 */
package com.prirevio.hy.app.main.pay.entity;

import java.io.Serializable;

public class PayInfoParam implements Serializable{

    public int solutionFlag;
    public String platformOrderNumber;
    public String businessOrderUuid;
    public String payChannelCode;

}
