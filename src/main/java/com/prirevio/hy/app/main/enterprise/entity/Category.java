/*
 * Serializable category entry with its code and name, plus two boolean UI flags, isSelect and
 * isMore, kept on the same object.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class Category implements Serializable {
    /**
     * 分类编码
     */
    public String categoryCode;
    /**
     * 分类名称
     */
    public String categoryName;
    public boolean isSelect;
    public boolean isMore;
}
