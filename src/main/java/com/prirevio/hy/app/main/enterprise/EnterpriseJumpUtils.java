/*
 * Each public helper builds an Intent for one enterprise screen and hands it to start. start
 * ignores a null context and adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The
 * join helper also attaches the origin and entry data that JoinEnterpriseActivity reads back.
 */
package com.prirevio.hy.app.main.enterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.hy.app.main.enterprise.entity.Origin;

/**
 * Starts the enterprise screens: no-enterprise landing, create and join.
 */
public class EnterpriseJumpUtils {

    /** 企业办理（无企业时的落地页） */
    public static void jumpToEnterpriseBeingActivity(Context context) {
        start(context, new Intent(context, EnterpriseBeingActivity.class));
    }

    /** 创建企业 */
    public static void jumpToEnterpriseCreateActivity(Context context) {
        start(context, new Intent(context, EnterpriseCreateActivity.class));
    }

    /**
     * 加入企业, reached by scanning a code or by an invitation.
     */
    public static void jumpToJoinEnterpriseActivity(Context context, Origin origin, EnterpriseInto into) {
        Intent intent = new Intent(context, JoinEnterpriseActivity.class);
        // JoinEnterpriseActivity.getData returns false unless both extras read back non-null.
        intent.putExtra(JoinEnterpriseActivity.EXTRA_ORIGIN, origin);
        intent.putExtra(JoinEnterpriseActivity.EXTRA_INTO, into);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) return;
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, such as an application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
