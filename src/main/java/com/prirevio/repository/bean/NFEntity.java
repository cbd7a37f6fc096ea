/*
 * Serializable page response: PageBean gives page number, size and total, and list holds the rows.
 * Each ListBean row has a name, icon, phone, remark and contactUserId.
 */
package com.prirevio.repository.bean;

import java.io.Serializable;
import java.util.List;

public class NFEntity implements Serializable {

    public PageBean page;
    public List<ListBean> list;

    public static class PageBean implements Serializable{
        public int pageNum;
        public int pageSize;
        public int total;
    }

    public static class ListBean implements Serializable{
        public String userName;
        /**
         * isFrom and operationType are kept as received; nothing here interprets their values.
         */
        public int isFrom;
        public String operationType;
        public String icon;
        public String remark;
        public String phone;
        public String contactUserId;
    }
}
