package com.prirevio.repository.bean;

public class MFListParam {
    public PageParam page;
    public String keyword;

    {
        // The instance initializer runs before either constructor body, so page is non-null even
        // after the no-argument constructor.
        page = new PageParam();
    }

    public MFListParam() {
    }

    public MFListParam(String keyword) {
        this.keyword = keyword;
    }
}
