// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.core.item;

import java.util.ArrayList;
import java.util.Collection;

/** Matches the contacts whose id is in a list. */
public class ContactIdFilter implements ContactItemFilter {
    private final ArrayList<String> ids;

    public ContactIdFilter(Collection<String> ids) {
        this.ids = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    @Override
    public boolean filter(AbsContactItem item) {
        return item instanceof ContactItem && ((ContactItem) item).getContact() != null
                && ids.contains(((ContactItem) item).getContact().getContactId());
    }
}
