/*
 * Serializable pairing of an app group's UUID and name.
 */
package com.prirevio.hy.app.main.workspace.entity;

import java.io.Serializable;

public class GroupInfoParam implements Serializable {
    public String appGroupUuid;
    public String appGroupName;
}
