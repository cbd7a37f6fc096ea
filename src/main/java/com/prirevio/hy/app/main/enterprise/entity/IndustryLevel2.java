package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

/**
 * A level-2 industry classification (the one an enterprise is filed under), with the selection flag of the picker.
 */
public class IndustryLevel2 implements Serializable {
    public String id;
    public String classifyName;
    public String classifyUuid;
    public boolean select;

    public boolean isSelect() {
        return select;
    }
}
