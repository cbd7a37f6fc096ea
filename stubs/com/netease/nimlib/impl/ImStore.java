// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The whole IM in one process: users, friends, teams, messages, recent sessions, pinned sessions,
 * read receipts and system messages, kept in memory. Every SDK service the app asks for through
 * NIMClient is this object, acting for the account that is logged in; its public methods (below,
 * "server side") let other code in the process, such as the REST-server stand-in or a test, act as
 * the IM server: register users, make friends and teams, and send messages as any account.
 */
public final class ImStore implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        SystemMessageObserver, TeamService, TeamServiceObserver, UserService, UserServiceObserve,
        FriendService, FriendServiceObserve, NosService {

    private static final ImStore INSTANCE = new ImStore();

    public static ImStore get() {
        return INSTANCE;
    }

    private volatile String current;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private final LinkedHashMap<String, UserRec> users = new LinkedHashMap<>();
    private final Map<String, LinkedHashSet<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> blacklist = new HashMap<>();
    private final LinkedHashMap<String, TeamRec> teams = new LinkedHashMap<>();
    private final List<MessageImpl> messages = new ArrayList<>();
    private final Map<String, Set<String>> hidden = new HashMap<>();
    private final Map<String, LinkedHashMap<String, RecentRec>> recents = new HashMap<>();
    private final Map<String, LinkedHashMap<String, StickTopSessionInfo>> stickTop = new HashMap<>();
    private final Map<String, Long> readTimes = new HashMap<>();
    private final Map<String, List<SystemMessage>> systemMessages = new HashMap<>();
    private MsgAttachmentParser parser;
    private String chattingId;
    private SessionTypeEnum chattingType;
    private long serverIds = 10000;
    private long teamIds = 100000;
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();

    private ImStore() {
    }

    // ---------------------------------------------------------------- server side (public entry)

    /** Forgets everything (for tests). */
    public synchronized void reset() {
        current = null;
        status = StatusCode.UNLOGIN;
        users.clear();
        friends.clear();
        muted.clear();
        blacklist.clear();
        teams.clear();
        messages.clear();
        hidden.clear();
        recents.clear();
        stickTop.clear();
        readTimes.clear();
        systemMessages.clear();
        chattingId = null;
        chattingType = null;
        observers.clear();
    }

    /** Adds an IM account, or updates it; a non-empty token is what its login must present. */
    public void registerUser(String account, String token, String name, String avatar) {
        UserRec u;
        synchronized (this) {
            u = users.get(account);
            if (u == null) {
                u = new UserRec(account);
                users.put(account, u);
            }
            if (!TextUtils.isEmpty(token)) u.token = token;
            if (name != null) u.name = name;
            if (avatar != null) u.avatar = avatar;
        }
        fire("user", Collections.singletonList((NimUserInfo) u));
    }

    /** Changes a user's profile; null leaves a field as it is. The extension is JSON text. */
    public void updateUser(String account, String name, String avatar, String mobile, String extension) {
        UserRec u;
        synchronized (this) {
            u = users.get(account);
            if (u == null) return;
            if (name != null) u.name = name;
            if (avatar != null) u.avatar = avatar;
            if (mobile != null) u.mobile = mobile;
            if (extension != null) u.extension = extension;
        }
        fire("user", Collections.singletonList((NimUserInfo) u));
    }

    public synchronized NimUserInfo getUser(String account) {
        return users.get(account);
    }

    /** Makes a and b friends of each other. */
    public void addFriend(String a, String b) {
        synchronized (this) {
            friendsOf(a).add(b);
            friendsOf(b).add(a);
        }
        notifyFriends(a, b, true);
    }

    public void removeFriend(String a, String b) {
        synchronized (this) {
            friendsOf(a).remove(b);
            friendsOf(b).remove(a);
        }
        notifyFriends(a, b, false);
    }

    private void notifyFriends(String a, String b, boolean added) {
        String me = current;
        if (me == null || !(me.equals(a) || me.equals(b))) return;
        String other = me.equals(a) ? b : a;
        List<String> one = Collections.singletonList(other);
        List<String> none = Collections.emptyList();
        fire("friend", new FriendChangedNotify(added ? one : none, added ? none : one));
    }

    /**
     * Creates a team (teamId null: a new numeric id) with creator as owner and the given members;
     * accounts that are not registered are left out. Returns the team id. A team made while an
     * account is logged in (not one of the server's seed, replayed at start) gets its notification
     * message from the creator, which makes it a recent session of its members, as the IM service does.
     */
    public String createTeam(String teamId, String name, String creator, List<String> members) {
        TeamRec t;
        MessageImpl made = null;
        synchronized (this) {
            String id = TextUtils.isEmpty(teamId) ? String.valueOf(++teamIds) : teamId;
            t = teams.get(id);
            if (t == null) {
                if (current != null && creator != null) made = new MessageImpl(id, SessionTypeEnum.Team, MsgTypeEnum.notification);
                t = new TeamRec(id);
                teams.put(id, t);
            }
            t.dismissed = false;
            t.name = name;
            t.creator = creator;
            if (creator != null) t.members.put(creator, new TeamRec.Member(id, creator, TeamMemberType.Owner));
            if (members != null) {
                for (String m : members) {
                    if (users.containsKey(m) && !t.members.containsKey(m)) {
                        t.members.put(m, new TeamRec.Member(id, m, TeamMemberType.Normal));
                    }
                }
            }
            if (made != null) {
                List<String> invited = new ArrayList<>();
                for (String m : t.members.keySet()) if (!m.equals(creator)) invited.add(nameOf(m));
                made.from = creator;
                made.content = nameOf(creator) + "邀请" + TextUtils.join("、", invited) + "加入了群聊";
            }
        }
        fireTeam(t);
        if (made != null) store(made);
        return t.id;
    }

    public void addTeamMembers(String teamId, List<String> accounts) {
        TeamRec t;
        synchronized (this) {
            t = teams.get(teamId);
            if (t == null) return;
            for (String m : accounts) {
                if (users.containsKey(m) && !t.members.containsKey(m)) {
                    t.members.put(m, new TeamRec.Member(teamId, m, TeamMemberType.Normal));
                }
            }
        }
        fireTeam(t);
    }

    public void removeTeamMembers(String teamId, List<String> accounts) {
        TeamRec t;
        boolean meOut;
        synchronized (this) {
            t = teams.get(teamId);
            if (t == null) return;
            meOut = current != null && accounts.contains(current) && t.members.containsKey(current);
            for (String m : accounts) {
                TeamRec.Member member = t.members.remove(m);
                if (member != null) member.inTeam = false;
            }
        }
        if (meOut) fire("teamRemove", t);
        else fireTeam(t);
    }

    /** Sets a member's role (Owner, Manager or Normal) and team nickname; null leaves it. */
    public void updateTeamMember(String teamId, String account, TeamMemberType type, String teamNick) {
        TeamRec t;
        synchronized (this) {
            t = teams.get(teamId);
            TeamRec.Member m = t == null ? null : t.members.get(account);
            if (m == null) return;
            if (type != null) m.type = type;
            if (teamNick != null) m.teamNick = teamNick;
        }
        fireTeam(t);
    }

    /** Renames a team and changes its icon and announcement; null leaves a field as it is. */
    public void updateTeam(String teamId, String name, String icon, String announcement) {
        TeamRec t;
        synchronized (this) {
            t = teams.get(teamId);
            if (t == null) return;
            if (name != null) t.name = name;
            if (icon != null) t.icon = icon;
            if (announcement != null) t.announcement = announcement;
        }
        fireTeam(t);
    }

    public void dismissTeam(String teamId) {
        TeamRec t;
        boolean mine;
        synchronized (this) {
            t = teams.get(teamId);
            if (t == null) return;
            mine = t.isMyTeam();
            t.dismissed = true;
            for (TeamRec.Member m : t.members.values()) m.inTeam = false;
            t.members.clear();
        }
        if (mine) fire("teamRemove", t);
    }

    /** owner puts target on its blacklist (black = true) or takes it off. */
    public void setBlacklist(String owner, String target, boolean black) {
        synchronized (this) {
            LinkedHashSet<String> b = blacklist.computeIfAbsent(owner, k -> new LinkedHashSet<>());
            if (black) b.add(target);
            else b.remove(target);
        }
        if (owner.equals(current)) {
            List<String> one = Collections.singletonList(target);
            List<String> none = Collections.emptyList();
            fire("black", new BlackListChangedNotify(black ? one : none, black ? none : one));
        }
    }

    /** owner mutes (no notifications) or unmutes a friend's messages. */
    public void setFriendMute(String owner, String friend, boolean mute) {
        synchronized (this) {
            Set<String> m = muted.computeIfAbsent(owner, k -> new java.util.HashSet<>());
            if (mute) m.add(friend);
            else m.remove(friend);
        }
        if (owner.equals(current)) fire("mute", new MuteListChangedNotify(friend, mute));
    }

    /** Pins (top = true) or unpins a session in owner's recent list. */
    public void setStickTop(String owner, String sessionId, SessionTypeEnum type, boolean top) {
        StickTopSessionInfo info;
        synchronized (this) {
            LinkedHashMap<String, StickTopSessionInfo> map = stickTop.computeIfAbsent(owner, k -> new LinkedHashMap<>());
            String k = key(sessionId, type);
            if (top == map.containsKey(k)) return;
            long now = System.currentTimeMillis();
            info = top ? new StickTopSessionInfo(sessionId, type, "", now, now) : map.get(k);
            if (top) map.put(k, info);
            else map.remove(k);
        }
        if (owner.equals(current)) fire(top ? "stickAdd" : "stickRemove", info);
    }

    /** A team member's notification setting: Mute or All. */
    public void setTeamMute(String teamId, String account, boolean mute) {
        TeamRec t;
        synchronized (this) {
            t = teams.get(teamId);
            if (t == null) return;
            t.notify.put(account, mute ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All);
        }
        if (account.equals(current)) fireTeam(t);
    }

    /** Hands the team to newOwner; the old owner stays as a plain member. */
    public void setTeamOwner(String teamId, String newOwner) {
        TeamRec t;
        synchronized (this) {
            t = teams.get(teamId);
            if (t == null || !t.members.containsKey(newOwner)) return;
            for (TeamRec.Member m : t.members.values()) if (m.type == TeamMemberType.Owner) m.type = TeamMemberType.Normal;
            t.members.get(newOwner).type = TeamMemberType.Owner;
            t.creator = newOwner;
        }
        fireTeam(t);
    }

    /** Unread messages of an account over all its sessions. */
    public synchronized int unreadCount(String account) {
        int n = 0;
        LinkedHashMap<String, RecentRec> map = recents.get(account);
        if (map != null) for (RecentRec r : map.values()) n += r.unread;
        return n;
    }

    public synchronized Team getTeam(String teamId) {
        return teams.get(teamId);
    }

    /** Sends a text as another account, as its own client would. */
    public IMMessage sendText(String from, String sessionId, SessionTypeEnum type, String text) {
        MessageImpl m = new MessageImpl(sessionId, type, MsgTypeEnum.text);
        m.from = from;
        m.content = text;
        deliver(m);
        return m;
    }

    /** Sends a custom message (attachment as its JSON text) as another account. */
    public IMMessage sendCustom(String from, String sessionId, SessionTypeEnum type, String attachJson) {
        MessageImpl m = new MessageImpl(sessionId, type, MsgTypeEnum.custom);
        m.from = from;
        m.attachStr = attachJson;
        deliver(m);
        return m;
    }

    /** Sends a message built with MessageBuilder (its from account set) as that account. */
    public void deliver(IMMessage message) {
        MessageImpl m = (MessageImpl) message;
        store(m);
    }

    /**
     * account takes back its message with this uuid, as its client would: it leaves the history and the recent
     * lists of everyone in the session, and the logged-in account, when another one's, is told. False when the
     * message is not there or not account's.
     */
    public boolean revoke(String account, String uuid) {
        MessageImpl m = null;
        List<RecentRec> changed = new ArrayList<>();
        boolean told;
        synchronized (this) {
            for (MessageImpl s : messages) if (s.uuid.equals(uuid)) m = s;
            if (m == null || !m.from.equals(account)) return false;
            List<String> audience = audience(m);
            messages.remove(m);
            for (String a : audience) {
                String contact = m.sessionType == SessionTypeEnum.P2P ? (a.equals(m.from) ? m.to : m.from) : m.to;
                LinkedHashMap<String, RecentRec> map = recents.get(a);
                RecentRec r = map == null ? null : map.get(key(contact, m.sessionType));
                if (r == null || r.last != m) continue;
                r.last = null;
                for (MessageImpl s : messages) if (inSession(s, a, contact, m.sessionType)) r.last = s;
                if (a.equals(current)) changed.add(r);
            }
            told = current != null && !current.equals(account) && audience.contains(current);
        }
        if (told) fire("revoke", new RevokeMsgNotification(m.receivedCopy(), account));
        for (RecentRec r : changed) fire("recent", Collections.singletonList((RecentContact) r));
        return true;
    }

    /** reader has read everything peer sent in their P2P session so far (peer a team id: everything in that team). */
    public void markRead(String reader, String peer) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            readTimes.put(reader + "|" + peer, now);
        }
        if (peer.equals(current)) {
            fire("receipt", Collections.singletonList(new MessageReceipt(reader, now)));
        }
    }

    /** Leaves a system message (friend request, team invitation, ...) for an account. */
    public void addSystemMessage(String toAccount, SystemMessage message) {
        synchronized (this) {
            if (message.getTime() == 0) message.setTime(System.currentTimeMillis());
            if (message.getMessageId() == 0) message.setMessageId(++serverIds);
            systemMessages.computeIfAbsent(toAccount, k -> new ArrayList<>()).add(message);
        }
        if (toAccount.equals(current)) {
            fire("system", message);
            fire("systemUnread", unreadSystemCount(toAccount));
        }
    }

    public synchronized List<SystemMessage> getSystemMessages(String account) {
        return new ArrayList<>(systemMessages.getOrDefault(account, Collections.emptyList()));
    }

    /** Every message of a session seen by account (oldest first). */
    public synchronized List<IMMessage> history(String account, String sessionId, SessionTypeEnum type) {
        List<IMMessage> out = new ArrayList<>();
        for (MessageImpl m : messages) if (inSession(m, account, sessionId, type)) out.add(m);
        return out;
    }

    public String currentAccount() {
        return current;
    }

    public StatusCode getStatus() {
        return status;
    }

    // ---------------------------------------------------------------- internals

    synchronized UserRec user(String account) {
        return account == null ? null : users.get(account);
    }

    synchronized TeamRec team(String id) {
        return id == null ? null : teams.get(id);
    }

    synchronized long readTime(String reader, String peer) {
        Long t = readTimes.get(reader + "|" + peer);
        return t == null ? -1 : t;
    }

    private String nameOf(String account) {
        UserRec u = users.get(account);
        return u == null || u.name == null ? account : u.name;
    }

    private LinkedHashSet<String> friendsOf(String a) {
        return friends.computeIfAbsent(a, k -> new LinkedHashSet<>());
    }

    MsgAttachment parseAttachment(String json) {
        MsgAttachmentParser p;
        synchronized (this) {
            p = parser;
        }
        if (p == null) return null;
        try {
            return p.parse(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String key(String id, SessionTypeEnum type) {
        return type.getValue() + "|" + id;
    }

    private boolean inSession(MessageImpl m, String viewer, String sessionId, SessionTypeEnum type) {
        if (viewer == null || m.sessionType != type) return false;
        Set<String> h = hidden.get(viewer);
        if (h != null && h.contains(m.uuid)) return false;
        if (type == SessionTypeEnum.P2P) {
            return (viewer.equals(m.from) && sessionId.equals(m.to)) || (viewer.equals(m.to) && sessionId.equals(m.from));
        }
        return sessionId.equals(m.to);
    }

    /** Accounts that see a message in their session lists (sender included). */
    private List<String> audience(MessageImpl m) {
        List<String> out = new ArrayList<>();
        out.add(m.from);
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!m.to.equals(m.from)) out.add(m.to);
        } else if (m.sessionType == SessionTypeEnum.Team || m.sessionType == SessionTypeEnum.SUPER_TEAM) {
            TeamRec t = teams.get(m.to);
            if (t != null) for (String a : t.members.keySet()) if (!out.contains(a)) out.add(a);
        }
        return out;
    }

    private RecentRec recentOf(String owner, String contactId, SessionTypeEnum type) {
        LinkedHashMap<String, RecentRec> map = recents.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        String k = key(contactId, type);
        RecentRec r = map.get(k);
        if (r == null) {
            r = new RecentRec(owner, contactId, type);
            map.put(k, r);
        }
        return r;
    }

    /** Puts a sent message in history and in each audience member's recent list, then tells this client (and reminds in the status bar when its chat is not open). */
    private void store(MessageImpl m) {
        RecentRec mine = null;
        boolean toMe, remind, open = false;
        MessageImpl received = null;
        synchronized (this) {
            m.serverId = ++serverIds;
            if (m.time == 0) m.time = System.currentTimeMillis();
            m.status = MsgStatusEnum.success;
            if (m.attachment != null && m.attachStr == null) m.attachStr = m.attachment.toJson(true);
            messages.add(m);
            for (String a : audience(m)) {
                String contact = m.sessionType == SessionTypeEnum.P2P ? (a.equals(m.from) ? m.to : m.from) : m.to;
                RecentRec r = recentOf(a, contact, m.sessionType);
                r.last = m;
                r.statusOverride = null;
                boolean chatting = a.equals(current) && contact.equals(chattingId) && m.sessionType == chattingType;
                if (!a.equals(m.from) && !chatting && m.msgType != MsgTypeEnum.notification) r.unread++;
                if (a.equals(current)) {
                    mine = r;
                    open = chatting;
                }
            }
            toMe = current != null && !current.equals(m.from) && mine != null;
            if (toMe) received = m.receivedCopy();
            remind = toMe && m.msgType != MsgTypeEnum.notification && !open && !mutes(m);
        }
        if (toMe) fire("receive", Collections.singletonList((IMMessage) received));
        else if (current != null && current.equals(m.from)) fire("msgStatus", m);
        if (remind) StatusBar.remind(received);
        if (mine != null) fire("recent", Collections.singletonList((RecentContact) mine));
    }

    /** Whether the logged-in account muted the session of a message it receives (no status-bar reminder). */
    private boolean mutes(MessageImpl m) {
        if (m.sessionType == SessionTypeEnum.P2P) return !isNeedMessageNotify(m.from);
        TeamRec t = teams.get(m.to);
        return t != null && t.notify.get(current) == TeamMessageNotifyTypeEnum.Mute;
    }

    private void fireTeam(TeamRec t) {
        if (t.isMyTeam()) fire("team", Collections.singletonList((Team) t));
    }

    private synchronized int unreadSystemCount(String account) {
        int n = 0;
        for (SystemMessage s : systemMessages.getOrDefault(account, Collections.emptyList())) if (s.isUnread()) n++;
        return n;
    }

    private void observe(String kind, Observer<?> observer, boolean register) {
        if (observer == null) return;
        synchronized (observers) {
            List<Observer<?>> list = observers.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
            if (register) {
                if (!list.contains(observer)) list.add(observer);
            } else {
                list.remove(observer);
            }
        }
    }

    /** Tells the observers of a kind, on the main thread later; those registered by then hear it (as with the real SDK's async events). */
    @SuppressWarnings("unchecked")
    private void fire(String kind, Object event) {
        Dispatch.post(() -> {
            List<Observer<?>> list;
            synchronized (observers) {
                List<Observer<?>> l = observers.get(kind);
                if (l == null || l.isEmpty()) return;
                list = new ArrayList<>(l);
            }
            for (Observer<?> o : list) {
                List<Observer<?>> still;
                synchronized (observers) {
                    still = observers.get(kind);
                }
                if (still != null && still.contains(o)) ((Observer<Object>) o).onEvent(event);
            }
        });
    }

    private String me() {
        return current;
    }

    // ---------------------------------------------------------------- AuthService

    /** Logs in without network: the account must present the token it was registered with (any token if none). */
    public void autoLogin(LoginInfo info) {
        if (info != null && info.valid()) doLogin(info);
    }

    private int doLogin(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) return ResponseCode.RES_EPARAM;
        synchronized (this) {
            UserRec u = users.get(info.getAccount());
            if (u != null && !TextUtils.isEmpty(u.token) && !u.token.equals(info.getToken())) {
                status = StatusCode.PWD_ERROR;
                return ResponseCode.RES_EUNAUTH;
            }
            if (u == null) {
                u = new UserRec(info.getAccount());
                u.token = info.getToken();
                users.put(u.account, u);
            }
            current = info.getAccount();
            status = StatusCode.LOGINED;
            chattingId = null;
        }
        return ResponseCode.RES_SUCCESS;
    }

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Checked only against the in-memory users. An unknown account is created on its first
        // login, and the token it used becomes the one it must present later. Online-status
        // observers get only the final status. The real SDK authenticates with its server, rejects
        // unregistered accounts and also reports the steps in between, such as connecting and
        // syncing.
        int code = doLogin(info);
        fire("online", status);
        return code == ResponseCode.RES_SUCCESS ? Future.ok(info) : Future.fail(code);
    }

    @Override
    public void logout() {
        synchronized (this) {
            current = null;
            status = StatusCode.UNLOGIN;
            chattingId = null;
        }
        fire("online", StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe("online", observer, register);
    }

    // ---------------------------------------------------------------- MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        MessageImpl m = (MessageImpl) msg;
        String me = me();
        if (me == null) {
            m.status = MsgStatusEnum.fail;
            return Future.fail(ResponseCode.RES_UNLOGIN);
        }
        synchronized (this) {
            if (m.sessionType == SessionTypeEnum.Team || m.sessionType == SessionTypeEnum.SUPER_TEAM) {
                TeamRec t = teams.get(m.to);
                if (t == null || !t.members.containsKey(me)) {
                    m.status = MsgStatusEnum.fail;
                    return Future.fail(t == null ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_FORBIDDEN);
                }
            }
            if (m.sessionType == SessionTypeEnum.P2P && blacklist.getOrDefault(m.to, new LinkedHashSet<>()).contains(me)) {
                m.status = MsgStatusEnum.fail;
                return Future.fail(ResponseCode.RES_FORBIDDEN);
            }
            if (messages.contains(m)) messages.remove(m);
            m.from = me;
            if (!resend) m.time = System.currentTimeMillis();
        }
        store(m);
        return Future.ok(null);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingId = account;
            chattingType = sessionType;
        }
        if (account != null && sessionType != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, sessionType);
    }

    private synchronized List<RecentContact> recentList() {
        String me = me();
        List<RecentContact> out = new ArrayList<>();
        if (me == null) return out;
        LinkedHashMap<String, RecentRec> map = recents.get(me);
        if (map != null) out.addAll(map.values());
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (me() == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        return Future.ok(recentList());
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        return recentList();
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        if (recent != null) deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentRec r = null;
        synchronized (this) {
            LinkedHashMap<String, RecentRec> map = recents.get(me());
            if (map != null) r = map.remove(key(account, sessionType));
        }
        if (r != null) fire("recentDeleted", r);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            String me = me();
            if (me == null) return;
            Set<String> h = hidden.computeIfAbsent(me, k -> new java.util.HashSet<>());
            for (MessageImpl m : messages) if (inSession(m, me, account, sessionType)) h.add(m.uuid);
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        synchronized (this) {
            String me = me();
            if (me == null || message == null) return;
            hidden.computeIfAbsent(me, k -> new java.util.HashSet<>()).add(message.getUuid());
        }
    }

    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        // Here a message can be taken back at any age; the real SDK refuses once the revoke time
        // limit set for the app has passed.
        return message != null && revoke(me, message.getUuid()) ? Future.ok(null) : Future.fail(ResponseCode.RES_FORBIDDEN);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentRec r = null;
        synchronized (this) {
            LinkedHashMap<String, RecentRec> map = recents.get(me());
            if (map != null) r = map.get(key(account, sessionType));
            if (r != null && r.unread == 0) r = null;
            if (r != null) r.unread = 0;
        }
        if (r != null) fire("recent", Collections.singletonList((RecentContact) r));
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        LinkedHashMap<String, RecentRec> map = recents.get(me());
        if (map != null) for (RecentRec r : map.values()) n += r.unread;
        return n;
    }

    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        synchronized (this) {
            Long old = readTimes.get(me + "|" + sessionId);
            long t = message == null ? System.currentTimeMillis() : message.getTime();
            if (old == null || old < t) readTimes.put(me + "|" + sessionId, t);
        }
        return Future.ok(null);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        MessageImpl m = (MessageImpl) message;
        synchronized (this) {
            if (m.attachment != null) m.attachStr = m.attachment.toJson(true);
            for (MessageImpl s : messages) {
                if (s != m && s.uuid.equals(m.uuid)) {
                    s.attachment = m.attachment;
                    s.attachStr = m.attachStr;
                    s.status = m.status;
                }
            }
        }
        fire("msgStatus", m);
    }

    @Override
    public synchronized List<StickTopSessionInfo> queryStickTopSessionBlock() {
        LinkedHashMap<String, StickTopSessionInfo> map = stickTop.get(me());
        return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
    }

    @Override
    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        long now = System.currentTimeMillis();
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, now, now);
        synchronized (this) {
            stickTop.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(key(sessionId, sessionType), info);
        }
        fire("stickAdd", info);
        return Future.ok(info);
    }

    @Override
    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        StickTopSessionInfo info;
        synchronized (this) {
            LinkedHashMap<String, StickTopSessionInfo> map = stickTop.get(me);
            info = map == null ? null : map.remove(key(sessionId, sessionType));
        }
        if (info != null) fire("stickRemove", info);
        return Future.ok(null);
    }

    @Override
    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        LinkedHashMap<String, StickTopSessionInfo> map = stickTop.get(me());
        return map != null && map.containsKey(key(sessionId, sessionType));
    }

    private synchronized List<IMMessage> query(IMMessage anchor, List<MsgTypeEnum> types, long toTime, QueryDirectionEnum direction, int limit, String keyword, List<String> fromAccounts) {
        String me = me();
        List<IMMessage> out = new ArrayList<>();
        if (me == null || anchor == null) return out;
        long at = anchor.getTime();
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        List<MessageImpl> list = new ArrayList<>(messages);
        if (old) Collections.reverse(list);
        for (MessageImpl m : list) {
            if (out.size() >= limit) break;
            if (!inSession(m, me, anchor.getSessionId(), anchor.getSessionType())) continue;
            if (m.uuid.equals(anchor.getUuid())) continue;
            if (old && at > 0 && m.time > at) continue;
            if (old && toTime > 0 && m.time < toTime) continue;
            if (!old && m.time < at) continue;
            if (!old && toTime > 0 && m.time > toTime) continue;
            if (types != null && !types.contains(m.msgType)) continue;
            if (keyword != null && (m.content == null || !m.content.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))) continue;
            if (fromAccounts != null && !fromAccounts.isEmpty() && !fromAccounts.contains(m.from)) continue;
            out.add(m);
        }
        return out;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> out = query(anchor, null, 0, direction, limit, null, null);
        boolean oldFirst = direction == QueryDirectionEnum.QUERY_NEW;
        if (asc != oldFirst) Collections.reverse(out);
        return Future.ok(out);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit, boolean persistClear) {
        List<IMMessage> out = query(anchor, types, toTime, direction, limit, null, null);
        if (direction != QueryDirectionEnum.QUERY_NEW) Collections.reverse(out);
        return Future.ok(out);
    }

    @Override
    public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor, int limit) {
        if (TextUtils.isEmpty(keyword)) return Future.ok(new ArrayList<>());
        return Future.ok(query(anchor, null, 0, QueryDirectionEnum.QUERY_OLD, limit, keyword, fromAccounts));
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return Future.ok(queryMessageListByUuidBlock(uuids));
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (MessageImpl m : messages) if (uuids.contains(m.uuid)) out.add(m);
        return out;
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds) {
        List<IMMessage> out = new ArrayList<>();
        for (MessageImpl m : messages) if (serverIds.contains(String.valueOf(m.serverId))) out.add(m);
        return out;
    }

    // ---------------------------------------------------------------- observers

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe("receive", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe("msgStatus", observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe("recent", observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        observe("recentDeleted", observer, register);
    }

    @Override
    public void observeAddStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        observe("stickAdd", observer, register);
    }

    @Override
    public void observeRemoveStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        observe("stickRemove", observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        observe("receipt", observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        observe("revoke", observer, register);
    }

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        observe("system", observer, register);
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        observe("systemUnread", observer, register);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        observe("team", observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        observe("teamRemove", observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        // No event of this kind is ever fired here, so member changes reach observers only as team
        // updates; the real SDK reports them to this observer.
        observe("member", observer, register);
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        observe("user", observer, register);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        observe("friend", observer, register);
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        observe("black", observer, register);
    }

    @Override
    public void observeMuteListChangedNotify(Observer<MuteListChangedNotify> observer, boolean register) {
        observe("mute", observer, register);
    }

    // ---------------------------------------------------------------- TeamService

    @Override
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        Object name = fields == null ? null : fields.get(TeamFieldEnum.Name);
        List<String> failed = new ArrayList<>();
        synchronized (this) {
            if (members != null) for (String m : members) if (!users.containsKey(m)) failed.add(m);
        }
        // Members are added at once and postscript goes unused; in the real SDK postscript is the
        // note carried by the team invitation.
        String id = createTeam(null, name == null ? null : name.toString(), me, members);
        TeamRec t = team(id);
        if (type != null) t.type = type;
        if (fields != null) {
            if (fields.get(TeamFieldEnum.ICON) != null) t.icon = fields.get(TeamFieldEnum.ICON).toString();
            if (fields.get(TeamFieldEnum.Introduce) != null) t.introduce = fields.get(TeamFieldEnum.Introduce).toString();
            if (fields.get(TeamFieldEnum.Announcement) != null) t.announcement = fields.get(TeamFieldEnum.Announcement).toString();
            if (fields.get(TeamFieldEnum.Extension) != null) t.extension = fields.get(TeamFieldEnum.Extension).toString();
        }
        return Future.ok(new CreateTeamResult(t, failed));
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamRec t = team(teamId);
        if (t == null || !t.isMyTeam()) return Future.fail(t == null ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_FORBIDDEN);
        synchronized (this) {
            t.notify.put(me(), notifyType);
        }
        fireTeam(t);
        return Future.ok(null);
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        TeamRec t = team(teamId);
        return t == null || t.dismissed ? null : t;
    }

    @Override
    public InvocationFuture<Team> searchTeam(String teamId) {
        Team t = queryTeamBlock(teamId);
        return t == null ? Future.fail(ResponseCode.RES_ENONEXIST) : Future.ok(t);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> out = new ArrayList<>();
        String me = me();
        for (TeamRec t : teams.values()) if (!t.dismissed && me != null && t.members.containsKey(me)) out.add(t);
        return out;
    }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() {
        return Future.ok(queryTeamListBlock());
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamRec t = teams.get(teamId);
        return t == null ? null : t.members.get(account);
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        if (team(teamId) == null) return Future.fail(ResponseCode.RES_ENONEXIST);
        return Future.ok(queryMemberListBlock(teamId));
    }

    @Override
    public synchronized List<TeamMember> queryMemberListBlock(String teamId) {
        TeamRec t = teams.get(teamId);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.members.values());
    }

    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        TeamRec t = team(teamId);
        if (t == null || !t.isMyTeam()) return Future.fail(ResponseCode.RES_ENONEXIST);
        // Any member may quit here, the owner included; the real service does not let a team's
        // owner quit.
        removeTeamMembers(teamId, Collections.singletonList(me()));
        return Future.ok(null);
    }

    @Override
    public void sendTeamMessageReceipt(IMMessage message) {
        String me = me();
        if (me == null || !(message instanceof MessageImpl)) return;
        synchronized (this) {
            for (MessageImpl m : messages) if (m.uuid.equals(message.getUuid())) m.ackAccounts.add(me);
            ((MessageImpl) message).ackAccounts.add(me);
        }
    }

    // ---------------------------------------------------------------- UserService

    @Override
    public NimUserInfo getUserInfo(String account) {
        return user(account);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        if (accounts != null) for (String a : accounts) if (users.containsKey(a)) out.add(users.get(a));
        return out;
    }

    @Override
    public synchronized List<NimUserInfo> getAllUserInfo() {
        return new ArrayList<>(users.values());
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return Future.ok(getUserInfoList(accounts));
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        UserRec u = user(me());
        if (u == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        synchronized (this) {
            for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                String v = e.getValue() == null ? null : e.getValue().toString();
                switch (e.getKey()) {
                    case Name: u.name = v; break;
                    case AVATAR: u.avatar = v; break;
                    case SIGNATURE: u.signature = v; break;
                    case EMAIL: u.email = v; break;
                    case BIRTHDAY: u.birthday = v; break;
                    case MOBILE: u.mobile = v; break;
                    case EXTEND: u.extension = v; break;
                    case GENDER:
                        u.gender = e.getValue() instanceof Integer ? GenderEnum.typeOfValue((Integer) e.getValue()) : GenderEnum.UNKNOWN;
                        break;
                    default: break;
                }
            }
        }
        fire("user", Collections.singletonList((NimUserInfo) u));
        return Future.ok(null);
    }

    @Override
    public synchronized InvocationFuture<List<String>> searchAccountByName(String name) {
        List<String> out = new ArrayList<>();
        for (UserRec u : users.values()) if (name != null && name.equals(u.name)) out.add(u.account);
        return Future.ok(out);
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> searchUserInfosByKeyword(String keyword) {
        List<NimUserInfo> out = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) return Future.ok(out);
        String k = keyword.toLowerCase(Locale.ROOT);
        for (UserRec u : users.values()) {
            if ((u.name != null && u.name.toLowerCase(Locale.ROOT).contains(k)) || u.account.toLowerCase(Locale.ROOT).contains(k)) out.add(u);
        }
        return Future.ok(out);
    }

    // ---------------------------------------------------------------- FriendService

    @Override
    public synchronized boolean isMyFriend(String account) {
        String me = me();
        return me != null && friendsOf(me).contains(account);
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        String me = me();
        return me == null ? new ArrayList<>() : new ArrayList<>(friendsOf(me));
    }

    @Override
    public synchronized boolean isNeedMessageNotify(String account) {
        Set<String> m = muted.get(me());
        return m == null || !m.contains(account);
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        synchronized (this) {
            Set<String> m = muted.computeIfAbsent(me, k -> new java.util.HashSet<>());
            if (notify) m.remove(account);
            else m.add(account);
        }
        fire("mute", new MuteListChangedNotify(account, !notify));
        return Future.ok(null);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        LinkedHashSet<String> b = blacklist.get(me());
        return b != null && b.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        synchronized (this) {
            blacklist.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(account);
        }
        fire("black", new BlackListChangedNotify(Collections.singletonList(account), Collections.emptyList()));
        return Future.ok(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        String me = me();
        if (me == null) return Future.fail(ResponseCode.RES_UNLOGIN);
        synchronized (this) {
            LinkedHashSet<String> b = blacklist.get(me);
            if (b != null) b.remove(account);
        }
        fire("black", new BlackListChangedNotify(Collections.emptyList(), Collections.singletonList(account)));
        return Future.ok(null);
    }

    // ---------------------------------------------------------------- NosService

    @Override
    public InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl) {
        // Returns the short URL unchanged, where the real SDK resolves it to the original address
        // through its server.
        return Future.ok(shortUrl);
    }
}
