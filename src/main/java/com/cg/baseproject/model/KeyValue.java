package com.cg.baseproject.model;

/**
 * A shown name and the value it stands for.
 */
public class KeyValue {
    public String name;
    public String value;

    public KeyValue() {
    }

    public KeyValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
