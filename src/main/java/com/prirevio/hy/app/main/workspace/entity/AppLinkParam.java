/*
 * Serializable app UUID and operation type, with equipment type defaulting to "1".
 */
package com.prirevio.hy.app.main.workspace.entity;

import java.io.Serializable;

public class AppLinkParam implements Serializable {
    public String appUuid;
    public String operateType;

    public String equipmentType = "1";
}
