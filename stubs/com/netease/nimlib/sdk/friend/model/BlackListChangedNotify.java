// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.List;

public class BlackListChangedNotify implements Serializable {
    private final List<String> addedAccounts;
    private final List<String> removedAccounts;

    public BlackListChangedNotify(List<String> added, List<String> removed) {
        this.addedAccounts = added;
        this.removedAccounts = removed;
    }

    public List<String> getAddedAccounts() { return addedAccounts; }

    public List<String> getRemovedAccounts() { return removedAccounts; }
}
