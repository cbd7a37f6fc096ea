// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.core.item;

/** A row of the contacts list. */
public abstract class AbsContactItem {
    public abstract int getItemType();

    /** The group (e.g. initial letter) the row is listed under; null for no group. */
    public abstract String belongsGroup();
}
