/*
 * Builds a join-channel request. The constructor fills a tagged property container with the
 * channel ID, account ID and online-attribute flag, plus any optional fields. a() passes the
 * container to b_2 between marker lines and returns it serialized through a new b. b() and c()
 * return the fixed values 15 and 4.
 */
package com.netease.nimlib.avsignalling.request;

import android.text.TextUtils;

import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.push.packet.b.c;
import com.netease.nimlib.push.packet.c.b;

public class JoinChannelRequest extends a_2 {
    private c packet = new c();

    public JoinChannelRequest(String channelId, String accountId, long expireTimestamp, boolean setOnlineAttr, String channelExt, Long tokenTtl) {
        packet.a(3, channelId);
        packet.a(20, accountId);
        // The boolean is stored as 1 or 0.
        packet.a(21, setOnlineAttr ? 1 : 0);
        // A zero or negative timestamp leaves tag 23 out entirely.
        if (expireTimestamp > 0){
            packet.a(23, expireTimestamp);
        }
        if (!TextUtils.isEmpty(channelExt)) {
            packet.a(25, channelExt);
        }
        // A null TTL leaves tag 26 out. This is the same tag parseChannelInfo reads into the token
        // TTL.
        if (tokenTtl != null) {
            packet.a(26, tokenTtl.longValue());
        }
    }

    @Override
    public b a() {
        // A fresh serializer is made on each call, so every call encodes the current packet
        // contents.
        b bytes = new b();

        b_2.H("************ JoinChannelRequest begin ****************");
        b_2.a(b(), c(), "property", packet);
        b_2.H("************ JoinChannelRequest end ****************");
        return bytes.a(packet);
    }

    @Override
    public byte b() {
        return 15;
    }

    @Override
    public byte c() {
        return 4;
    }


}
