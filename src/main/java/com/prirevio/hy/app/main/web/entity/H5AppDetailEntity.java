package com.prirevio.hy.app.main.web.entity;

import java.io.Serializable;

/**
 * H5AppDetailEntity
 */
public class H5AppDetailEntity implements Serializable {

    /**
     * appCode
     */
    public String appCode;
}
