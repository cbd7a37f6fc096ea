// Stand-in for Bigkoo AlertView (com.bigkoo.alertview): an action sheet or alert built on the platform AlertDialog.
// Items are numbered from 0 (destructive ones first, then the others); cancel reports -1 (not the real library).
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style { ActionSheet, Alert }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, OnItemClickListener onItemClickListener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) builder.setTitle(title);
        // The platform dialog can't show a message and a list at once: an action sheet with items shows the list.
        if (msg != null && (items.isEmpty() || style == Style.Alert)) builder.setMessage(msg);
        if (!items.isEmpty()) {
            if (style == Style.Alert && items.size() <= 2) {
                builder.setPositiveButton(items.get(0), (d, which) -> click(onItemClickListener, 0));
                if (items.size() == 2) {
                    builder.setNeutralButton(items.get(1), (d, which) -> click(onItemClickListener, 1));
                }
            } else {
                builder.setItems(items.toArray(new String[0]), (d, which) -> click(onItemClickListener, which));
            }
        }
        if (cancel != null) builder.setNegativeButton(cancel, (d, which) -> click(onItemClickListener, -1));
        dialog = builder.create();
    }

    private void click(OnItemClickListener listener, int position) {
        if (listener != null) listener.onItemClick(this, position);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
