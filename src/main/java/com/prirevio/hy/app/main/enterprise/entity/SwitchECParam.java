/*
 * Serializable request body carrying a single enterprise uuid.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class SwitchECParam implements Serializable {
    public String enterpriseUuid;
}
