/*
 * Static helpers that turn a tagged attribute container into signalling models. parseChannelInfo
 * reads fixed tags into a new ChannelInfo. parseMembers reads one tag as a JSON array string and
 * builds a MemberInfo from each element.
 */
package com.netease.nimlib.avsignalling.helper;

import android.text.TextUtils;

import com.netease.nimlib.avsignalling.model.ChannelInfo;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.push.packet.b.c;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignallingHelper {

    /**
     * The tags are 1 for the type int, 2 for the name, 3 for the ID, 7 for the extension, 4 and 5
     * for the create and expire longs, 6 for the creator, 26 for the token TTL and 27 for the
     * token. Each field is looked up by its tag, so the read order does not matter.
     */
    public static ChannelInfo parseChannelInfo(c attrs) {

        int channelType = attrs.d(1);
        String channelName = attrs.c(2);
        String channelId = attrs.c(3);
        String channelExt = attrs.c(7);
        long createTimestamp = attrs.e(4);
        long expireTimestamp = attrs.e(5);
        String creatorAccountId = attrs.c(6);
        // The TTL stays null unless attrs.f(26) is true, which keeps a missing TTL distinct from
        // zero.
        Long tokenTtl = null;
        if (attrs.f(26)) {
            tokenTtl = attrs.e(26);
        }
        String nertcToken = attrs.c(27);

        // create ChannelInfo object
        ChannelInfo res = new ChannelInfo();
        res.setType(ChannelType.retrieveType(channelType));
        res.setChannelName(channelName);
        res.setChannelId(channelId);
        res.setChannelExt(channelExt);
        res.setCreateTimestamp(createTimestamp);
        res.setExpireTimestamp(expireTimestamp);
        res.setCreatorAccountId(creatorAccountId);
        res.setNertcTokenTtl(tokenTtl);
        res.setNertcToken(nertcToken);
        return res;
    }

    /**
     * Returns null when tag 18 is empty, or when the string is not a JSON array. If a later
     * element fails, the list already built is returned with the members parsed so far. For
     * example, if the second of three elements is not an object, one member is returned.
     */
    public static ArrayList<MemberInfo> parseMembers(c attrs) {
        ArrayList<MemberInfo> res = null;
        String memberInfoSerializeStr = attrs.c(18);
        boolean validStrOfMemberInfo = !TextUtils.isEmpty(memberInfoSerializeStr);

        if (validStrOfMemberInfo) {
            try {
                JSONArray membersArray = new JSONArray(memberInfoSerializeStr);
                int membersSize = membersArray.length();
                // The list is presized to the array length.
                res = new ArrayList<>(membersSize);
                for (int i = 0; i < membersSize; i++) {
                    JSONObject object = membersArray.getJSONObject(i);
                    MemberInfo item = new MemberInfo(object);
                    res.add(item);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
                b_2.e("SignallingHelper", "create members from json = " + memberInfoSerializeStr + " , e = " + exception);
            }
        }
        return res;
    }
}
