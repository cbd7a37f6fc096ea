package com.prirevio.hy.app.main.enterprise.entity;

/**
 * Body of the level-1 industry query: parent id (null for the top), classification level and an
 * optional name filter.
 */
public class IndustryLevel1Param {
    public String id;
    public int classifyLevel;
    public String classifyName;

    public IndustryLevel1Param(String id, int classifyLevel, String classifyName) {
        this.id = id;
        this.classifyLevel = classifyLevel;
        this.classifyName = classifyName;
    }
}
