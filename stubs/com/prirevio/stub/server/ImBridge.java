// Stand-in for the company's REST server (not the real server): hook through which the stand-in server
// tells the IM side (the NIM SDK stand-in) about accounts, friends and teams that it creates or changes.
package com.prirevio.stub.server;

import java.util.List;

/**
 * Every method has an empty default, so a bridge implements only what it needs. Accounts and teams are
 * named by IM account id (accid) and team id (tid). {@link StubServer#setImBridge} replays the current
 * accounts, friendships, blacklists and teams into a newly set bridge.
 */
public interface ImBridge {
    /** An IM account exists (seeded or registered) or its name or avatar changed. */
    default void account(String accid, String token, String name, String avatar) {}

    /** Two accounts became friends (added = true) or stopped being friends. Called once per pair. */
    default void friend(String accid, String friendAccid, boolean added) {}

    /** accid put target on (black = true) or took it off its blacklist. */
    default void blacklist(String accid, String target, boolean black) {}

    /** A friend's alias or its top / mute flags for accid changed. */
    default void friendSettings(String accid, String friendAccid, String alias, boolean top, boolean mute) {}

    default void teamCreated(String tid, String name, String owner, List<String> members) {}

    default void teamMembersAdded(String tid, String operator, List<String> accids) {}

    /** Members removed by operator; a member who leaves is its own operator. */
    default void teamMembersRemoved(String tid, String operator, List<String> accids) {}

    /** Team name, announcement, icon, joinMode, inviteMode, newMemberHistory or adminAudit changed. */
    default void teamUpdated(String tid, String field, String value) {}

    default void teamAdmins(String tid, List<String> accids, boolean admin) {}

    default void teamOwner(String tid, String newOwner) {}

    /** A member's nickname in the team, its mute-notifications and top flags. */
    default void teamMemberSettings(String tid, String accid, String nick, boolean mute, boolean top) {}

    default void teamDismissed(String tid) {}

    /** accid read the messages that fromAccid sent it, or those of team fromAccid. */
    default void readReceipt(String accid, String fromAccid) {}

    /** Unread message count of accid, for the message-count endpoint (0 when the IM side does not know). */
    default int unreadCount(String accid) { return 0; }
}
