/*
 * Starts OrderPayActivity with the given JSON under the payJson extra, which that activity's
 * getData parses. Any exception thrown while starting it is swallowed.
 */
package com.prirevio.hy.app.main.pay;

import android.content.Context;
import android.content.Intent;

public class PayJumpUtils {

    public static void jumpToOrderPayActivity(Context context, String payJson) {

        try {
            Intent intent = new Intent();
            intent.setClass(context, OrderPayActivity.class);
            intent.putExtra("payJson", payJson);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
