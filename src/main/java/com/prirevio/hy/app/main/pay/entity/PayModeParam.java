/*
 * Serializable request body for querying pay modes; clientType defaults to 2, and
 * platformOrderNumber names the order.
 */
package com.prirevio.hy.app.main.pay.entity;

import java.io.Serializable;

public class PayModeParam implements Serializable{

    /**
     * clientType : 2
     * platformOrderNumber : 订单号
     */

    public int clientType = 2;
    public String platformOrderNumber;

}
