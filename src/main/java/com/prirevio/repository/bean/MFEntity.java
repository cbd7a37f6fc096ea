/*
 * Serializable response whose list holds user rows. Each row carries a user id, name and phone, an
 * account, an account id and an icon, plus organisation and position names.
 */
package com.prirevio.repository.bean;

import java.io.Serializable;
import java.util.List;

public class MFEntity implements Serializable {

    public List<ListBean> list;

    public static class PageBean implements Serializable {
        public double pageNum;
        public double pageSize;
        public double total;
    }

    public static class ListBean implements Serializable {
        public String userId;
        public String userName;
        public String phone;
        public String account;
        public String icon;
        public String acctId;
        public String orgName;
        public String positionName;
    }
}
