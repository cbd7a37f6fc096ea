// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;

/** Decides whether a contact row is taken out (filter) or shown disabled (disable filter). */
public interface ContactItemFilter extends Serializable {
    boolean filter(AbsContactItem item);
}
