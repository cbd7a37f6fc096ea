/*
 * Paging-only request parameters; the initializer below makes page non-null for every new object.
 */
package com.prirevio.repository.bean;

public class NFListParam {
    public PageParam page;

    {
        page = new PageParam();
    }
}
