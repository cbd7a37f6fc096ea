/*
 * Serializable response with one page of contacts: PageBean holds page number, size and total, and
 * list holds the rows. The nested classes are Serializable too, because serializing the outer
 * object serializes these fields as well.
 */
package com.prirevio.repository.bean;

import java.io.Serializable;
import java.util.List;

public class ContactsEntity implements Serializable {

    public PageBean page;
    public List<ListBean> list;

    public static class PageBean implements Serializable {
        public int pageNum;
        public int pageSize;
        public int total;
    }

    public static class ListBean implements Serializable {
        public String userId;
        public String userName;
        public String position;
        public String phone;
        public String roleName;
        public double status;
    }
}
