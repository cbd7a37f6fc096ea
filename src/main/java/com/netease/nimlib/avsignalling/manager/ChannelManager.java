/*
 * A process-wide singleton that caches ChannelFullInfo by channel ID, with one removal task `b`
 * per channel posted to a Handler. Every public method is synchronized on the instance, so map
 * edits and handler posts are serialized among callers. cacheChannel stores a channel and reposts
 * its task. onUserJoin and onUserLeave edit the cached member lists in place. updateChannel
 * replaces the cached entry and raises a MemberUpdateEvent only when the member set differs.
 * removeChannel and clear drop entries and cancel the posted tasks.
 */
package com.netease.nimlib.avsignalling.manager;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.avsignalling.manager.b;
import com.netease.nimlib.d_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.sdk.avsignalling.event.MemberUpdateEvent;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.t.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ChannelManager {

    /**
     * The JVM initializes the instance once, the first time this holder class is touched, and
     * class initialization serializes concurrent first calls.
     */
    public static class SingletonHolder {
        final static ChannelManager instance = new ChannelManager();
    }

    /**
     * A channel missing from this map turns updateChannel, onUserJoin, onUserLeave and
     * scheduleRemoval into no-ops.
     */
    private HashMap<String, ChannelFullInfo> channelInfos = new HashMap<>();

    /**
     * One task is kept per channel ID and reused, so removeCallbacks can cancel the earlier
     * posting of the same object.
     */
    private HashMap<String, b> removalTasks = new HashMap<>();

    private Handler handler;

    private ChannelManager() {
        handler = com.netease.nimlib.e.b.a.b(d_2.e());
    }

    public static ChannelManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Overwrites any entry with the same ID. It cancels a pending posting of the existing task
     * before reposting it. The delay is 0 ms when immediate is true, and otherwise 120 * 1000 =
     * 120000 ms.
     */
    public synchronized void cacheChannel(ChannelFullInfo channelFullInfo, boolean immediate) {
        String channelId = channelFullInfo.getChannelId();
        channelInfos.put(channelId, channelFullInfo);

        b removalTask = removalTasks.get(channelId);
        if (removalTask != null) {
            handler.removeCallbacks(removalTask);
        } else {
            removalTask = new b(channelId);
            removalTasks.put(channelId, removalTask);
        }
        handler.postDelayed(removalTask, immediate ? 0L : 120 * 1000L);
    }

    /**
     * Posts the given task again after 2 * 60 * 1000 = 120000 ms, but only while the channel is
     * still cached. The removalTasks map is left untouched.
     */
    public synchronized void scheduleRemoval(String channelId, b task) {
        ChannelFullInfo channelFullInfo = channelInfos.get(channelId);
        if (channelFullInfo == null) {
            return;
        }
        handler.postDelayed(task, 2 * 60 * 1000L);
    }

    /**
     * The task object stays in removalTasks, so a later cacheChannel for the same ID reuses it.
     */
    public synchronized void removeChannel(String channelId) {
        channelInfos.remove(channelId);
        b removalTask = removalTasks.get(channelId);
        if (removalTask != null) {
            handler.removeCallbacks(removalTask);
        }
    }

    /**
     * Acts only on an already cached channel. When the member set is unchanged, the cached object
     * is kept even if other fields of the incoming channel differ.
     */
    public synchronized void updateChannel(ChannelFullInfo channel) {
        String channelId = channel.getChannelId();
        ChannelFullInfo cachedChannelInfo = channelInfos.get(channelId);
        if (cachedChannelInfo == null) {
            return;
        }
        ArrayList<MemberInfo> oldMembers = cachedChannelInfo.getMembers();
        ArrayList<MemberInfo> newMembers = channel.getMembers();

        boolean membersChanged = isMembersChanged(oldMembers, newMembers);
        if (membersChanged) {
            channelInfos.put(channelId, channel);
            // The event is built from the result of a_2.a(channel), not from the object stored in
            // the map.
            ChannelFullInfo deepCopy = a_2.a(channel);
            com.netease.nimlib.avsignalling.g.a.a(new MemberUpdateEvent(deepCopy));
            b_2.c("ChannelManager", "after delay , member changed : old = " + oldMembers.toString() + ", new = " + newMembers.toString());
        }
    }

    public synchronized void cacheChannels(ArrayList<SyncChannelListEvent> channelFullInfos) {
        // Iterates over the result of a_2.a, and returns without caching anything when that result
        // is null.
        ArrayList<SyncChannelListEvent> list = a_2.a((Object) channelFullInfos);
        if (list == null) {
            return;
        }
        ArrayList<SyncChannelListEvent> channels = list;
        for (SyncChannelListEvent event : channels) {
            cacheChannel(event.getChannelFullInfo(), true);
        }
    }

    /**
     * Cancels every posted task but keeps the task objects in removalTasks for reuse by
     * cacheChannel.
     */
    public synchronized void clear() {
        channelInfos.clear();
        Collection<b> tasks = removalTasks.values();
        for (b task : tasks) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Removes the first member whose account ID matches, then appends a_2.a(newMember). With
     * members [A, B], a join by B gives [A, B'], with B' at the end. If a_2.a returns null, the
     * old entry is already gone and nothing is added.
     */
    public synchronized void onUserJoin(UserJoinEvent event) {
        String channelId = event.getChannelBaseInfo().getChannelId();
        ChannelFullInfo channelFullInfo = channelInfos.get(channelId);
        if (channelFullInfo == null) {
            return;
        }
        MemberInfo newMember = event.getMemberInfo();
        String newMemberAccountId = newMember.getAccountId();
        ArrayList<MemberInfo> members = channelFullInfo.getMembers();
        Iterator<MemberInfo> iterator = members.iterator();
        while (iterator.hasNext()) {
            MemberInfo member = iterator.next();
            if (TextUtils.equals(newMemberAccountId, member.getAccountId())) {
                iterator.remove();
                break;
            }
        }
        MemberInfo memberInfo = a_2.a(newMember);
        if (memberInfo == null) {
            return;
        }
        members.add(memberInfo);

    }

    /**
     * Removes only the first member whose account ID equals the event's sender. Nothing changes
     * when no member matches.
     */
    public synchronized void onUserLeave(UserLeaveEvent event) {
        String channelId = event.getChannelBaseInfo().getChannelId();
        ChannelFullInfo channelFullInfo = channelInfos.get(channelId);
        if (channelFullInfo == null) {
            return;
        }
        String fromAccountId = event.getFromAccountId();
        ArrayList<MemberInfo> members = channelFullInfo.getMembers();
        Iterator<MemberInfo> iterator = members.iterator();
        while (iterator.hasNext()) {
            MemberInfo member = iterator.next();
            if (TextUtils.equals(fromAccountId, member.getAccountId())) {
                iterator.remove();
                break;
            }
        }
    }


    /**
     * A size difference means the sets differ. Otherwise every old member must match some new
     * member on both account ID and uid, and order is ignored. Old [(a,1),(b,2)] against new
     * [(b,2),(a,1)] gives false, while against new [(a,1),(b,3)] it gives true.
     */
    private boolean isMembersChanged(ArrayList<MemberInfo> oldMembers, ArrayList<MemberInfo> newMembers) {
        if (oldMembers.size() != newMembers.size()) {
            return true;
        }
        int size = oldMembers.size();
        for (int i = 0; i < size; i++) {
            MemberInfo oldMember = oldMembers.get(i);
            String oldAccountId = oldMember.getAccountId();
            long oldUid = oldMember.getUid();
            boolean contains = false;
            for (int j = 0; j < size; j++) {
                MemberInfo newMember = newMembers.get(j);
                String newAccountId = newMember.getAccountId();
                long newUid = newMember.getUid();
                if (TextUtils.equals(oldAccountId, newAccountId) && oldUid == newUid) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                return true;
            }
        }
        return false;
    }
}
