/*
 * Request body with a single industry uuid, for a recommended-app request.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class RecommendAppParam implements Serializable {
    /**
     * 标签uuid
     */
    public String industryUuid;
}
