/*
 * Serializable holder for an organisational unit's name, id and type.
 */
package com.prirevio.repository.bean;

import java.io.Serializable;

public class ContactsListBean implements Serializable {
    public String unitName;
    public String unitId;
    public String unitType;

    /**
     * Takes its arguments in the order name, id, type.
     */
    public ContactsListBean(String unitName, String unitId, String unitType) {
        this.unitName = unitName;
        this.unitId = unitId;
        this.unitType = unitType;
    }
}
