package com.prirevio.hy.app.main.web.entity;

import com.prirevio.hy.app.main.enterprise.entity.SuggestApp;

import java.io.Serializable;
import java.util.List;

/**
 * H5AppsEntity
 */
public class H5AppsEntity implements Serializable {

    /**
     * appArray
     */
    public List<SuggestApp> appArray;
}
