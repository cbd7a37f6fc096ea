// Stand-ins running on this machine (not part of the app): starts the REST-server stand-in on the
// port that the app's one setting (system property prirevio.baseUrl) names, and joins it to the NIM SDK
// stand-in, so that accounts, friends and teams that the server makes exist on the IM side too.
package com.prirevio.stub;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.prirevio.stub.server.ImBridge;
import com.prirevio.stub.server.StubServer;

import java.net.URI;
import java.util.List;

public final class StandIns {
    /** The server address when the setting is not given: loopback, on a port of its own. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18090/";

    private StandIns() {}

    /** Starts the server (fresh state) and the IM side; sets the setting if it was not given. */
    public static synchronized void start() throws Exception {
        String url = System.getProperty("prirevio.baseUrl");
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
            System.setProperty("prirevio.baseUrl", url);
        }
        StubServer.stop();
        ImStore.get().reset();
        StubServer.start(URI.create(url).getPort());
        StubServer.setImBridge(new Bridge(ImStore.get()));
    }

    /** Hands what the server does to the in-process IM store. */
    static final class Bridge implements ImBridge {
        private final ImStore im;

        Bridge(ImStore im) {
            this.im = im;
        }

        @Override
        public void account(String accid, String token, String name, String avatar) {
            im.registerUser(accid, token, name, avatar);
        }

        @Override
        public void friend(String accid, String friendAccid, boolean added) {
            if (added) im.addFriend(accid, friendAccid);
            else im.removeFriend(accid, friendAccid);
        }

        @Override
        public void teamCreated(String tid, String name, String owner, List<String> members) {
            im.createTeam(tid, name, owner, members);
        }

        @Override
        public void teamMembersAdded(String tid, String operator, List<String> accids) {
            im.addTeamMembers(tid, accids);
        }

        @Override
        public void teamMembersRemoved(String tid, String operator, List<String> accids) {
            im.removeTeamMembers(tid, accids);
        }

        @Override
        public void teamUpdated(String tid, String field, String value) {
            im.updateTeam(tid, "name".equals(field) ? value : null, "icon".equals(field) ? value : null,
                    "announcement".equals(field) ? value : null);
        }

        @Override
        public void teamAdmins(String tid, List<String> accids, boolean admin) {
            for (String accid : accids) {
                im.updateTeamMember(tid, accid, admin ? TeamMemberType.Manager : TeamMemberType.Normal, null);
            }
        }

        @Override
        public void teamOwner(String tid, String newOwner) {
            im.updateTeamMember(tid, newOwner, TeamMemberType.Owner, null);
        }

        @Override
        public void teamMemberSettings(String tid, String accid, String nick, boolean mute, boolean top) {
            im.updateTeamMember(tid, accid, null, nick);
        }

        @Override
        public void teamDismissed(String tid) {
            im.dismissTeam(tid);
        }

        @Override
        public void readReceipt(String accid, String fromAccid) {
            im.markRead(accid, fromAccid);
        }
    }
}
