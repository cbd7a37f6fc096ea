/*
 * Serializable app UUID with its source and target type codes.
 */
package com.prirevio.hy.app.main.workspace.entity;

import java.io.Serializable;

public class AppAddParam implements Serializable {
    public String appUuid;
    public String appTypeSourceCode;
    public String appTypeCodeTarget;
}
