package com.prirevio.hy.app.main.enterprise.entity;

/**
 * Body of the level-2 industry query: the level-1 id and/or a name to search for (both optional).
 */
public class IndustryLevel2Param {
    public String id;
    public String classifyName;
}
