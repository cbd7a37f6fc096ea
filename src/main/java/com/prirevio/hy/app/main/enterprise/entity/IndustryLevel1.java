package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

/**
 * A level-1 industry classification, with the selection flag of the picker.
 */
public class IndustryLevel1 implements Serializable {
    public String id;
    public String classifyName;

    public boolean select;

    public boolean isSelect() {
        return select;
    }
}
