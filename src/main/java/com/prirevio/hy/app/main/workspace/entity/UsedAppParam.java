/*
 * Serializable pairing of an app UUID with an integer sort position.
 */
package com.prirevio.hy.app.main.workspace.entity;

import java.io.Serializable;

public class UsedAppParam implements Serializable {
    public String appUuid;
    public int sort;
}
