/*
 * Serializable administrative-area node whose children list holds its sub-areas, forming a tree of
 * any depth with codes and a name on each node.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;
import java.util.List;

public class AreaTree implements Serializable {
    /**
     * 编码
     */
    public String areaCode;
    /**
     * 中文名称
     */
    public String areaName;
    /**
     * 全编码
     */
    public String areaFullCode;
    /**
     * 下级行政区域
     */
    public List<AreaTree> children;
}
