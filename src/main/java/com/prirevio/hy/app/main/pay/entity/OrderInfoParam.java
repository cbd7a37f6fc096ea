/*
 * Serializable request body carrying the business order UUID that getOrderInfo sends.
 */
package com.prirevio.hy.app.main.pay.entity;

import java.io.Serializable;

public class OrderInfoParam implements Serializable{

    public String businessOrderUuid;
}
