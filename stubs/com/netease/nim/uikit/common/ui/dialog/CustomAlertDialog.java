// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A titled list of actions; tapping one runs it and closes the dialog. */
public class CustomAlertDialog {
    private final Context context;
    private CharSequence title;
    private final List<String> names = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private AlertDialog dialog;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(String name, onSeparateItemClickListener listener) {
        names.add(name);
        listeners.add(listener);
    }

    public void clearData() {
        names.clear();
        listeners.clear();
    }

    public int getItemCount() {
        return names.size();
    }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (title != null) b.setTitle(title);
        b.setItems(names.toArray(new String[0]), (d, which) -> {
            d.dismiss();
            onSeparateItemClickListener l = listeners.get(which);
            if (l != null) l.onClick();
        });
        dialog = b.create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface onSeparateItemClickListener {
        void onClick();
    }
}
