// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.core.model;

public interface IContact {
    String getContactId();

    int getContactType();

    String getDisplayName();
}
