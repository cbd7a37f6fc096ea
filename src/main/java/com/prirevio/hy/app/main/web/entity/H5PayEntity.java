package com.prirevio.hy.app.main.web.entity;

import java.io.Serializable;

/**
 * H5PayEntity
 */
public class H5PayEntity implements Serializable {

    /**
     * orderStatusCode
     */
    public int orderStatusCode;
}
