/*
 * Serializable holder for an order's goods detail, amount, status code and platform order number,
 * all kept as strings.
 */
package com.prirevio.hy.app.main.pay.entity;

import java.io.Serializable;

public class OrderInfo implements Serializable{

    public String goodsDetail;
    public String orderAmount;
    public String orderStatusCode;
    public String platformOrderNumber;

}
