package com.netease.nim.demo.contact.filter;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;

import java.util.Collections;

/**
 * Leaves the logged-in user out of a contact picker.
 */
public class ContactSelfFilter extends ContactIdFilter {

    public ContactSelfFilter() {
        super(Collections.singletonList(DemoCache.getAccount()));
    }
}
