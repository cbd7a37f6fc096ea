/*
 * Handles a sync-channels packet, and only acts when packet.n() is true. It takes the event list
 * from the packet and stops when com.netease.nimlib.t.a_2.a(list) is true. Otherwise it records
 * the channel IDs, hands the list to SignallingInteract.a, caches every channel in ChannelManager
 * and finally passes the list to g.a.b.
 */
package com.netease.nimlib.avsignalling.handler;

import com.netease.nimlib.avsignalling.manager.ChannelManager;
import com.netease.nimlib.avsignalling.plugin.SignallingInteract;
import com.netease.nimlib.d.c.i_2;
import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class SyncChannelsHandler extends i_2 {
    @Override
    public void a(a_2 packet) {
        if (packet.n()){
            // The cast assumes the packet is the avsignalling f.f type; any other packet type
            // throws ClassCastException.
            ArrayList<SyncChannelListEvent> list = ((com.netease.nimlib.avsignalling.f.f) packet).a();
            if (com.netease.nimlib.t.a_2.a(list)){
                return;
            }
            logChannels(list);
            SignallingInteract.a(list);
            // cacheChannels calls cacheChannel with immediate set to true, so each channel's
            // removal task is posted with a zero delay.
            ChannelManager.getInstance().cacheChannels(list);

            com.netease.nimlib.avsignalling.g.a.b(list);
        }
    }

    private void logChannels(ArrayList<SyncChannelListEvent> list){
        // For channels id1 and id2 this builds "sync channels :[  id1  id2  ]".
        StringBuilder stringBuilder = new StringBuilder("sync channels :[  ");
        Iterator<SyncChannelListEvent> eventIterator = list.iterator();
        while (eventIterator.hasNext()){
            SyncChannelListEvent event = eventIterator.next();
            stringBuilder.append(event.getChannelFullInfo().getChannelId());
            stringBuilder.append("  ");
        }
        stringBuilder.append("]");
        b_2.c("SyncChannelsHandler", stringBuilder.toString());
    }
}
