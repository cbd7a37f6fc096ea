// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.List;

public class FriendChangedNotify implements Serializable {
    private final List<String> addedOrUpdatedFriendAccounts;
    private final List<String> deletedFriends;

    public FriendChangedNotify(List<String> addedOrUpdated, List<String> deleted) {
        this.addedOrUpdatedFriendAccounts = addedOrUpdated;
        this.deletedFriends = deleted;
    }

    public List<String> getAddedOrUpdatedFriendAccounts() { return addedOrUpdatedFriendAccounts; }

    public List<String> getDeletedFriends() { return deletedFriends; }
}
