/*
 * Builds and shows an AlertDialog from an Activity, adding the title, message and each button only
 * when its text is non-null; by default either button just dismisses the dialog.
 */
package com.prirevio.im.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/**
 * dialog工具类
 */
fun Activity.popDialog(
    title: String? = null,
    message: String? = null,
    cancelText: String? = null,
    okText: String? = null,
    cancelAction: (dialog: DialogInterface) -> Unit = {
        it.dismiss()
    },
    okAction: (dialog: DialogInterface) -> Unit = {
        it.dismiss()
    }
) {
    val builder = AlertDialog.Builder(this)
    title?.let { builder.setTitle(it) }
    message?.let { builder.setMessage(it) }
    // A null button text leaves that button out, so its action can never run.
    cancelText?.let {
        builder.setNegativeButton(it) { dialog, _ ->
            cancelAction(dialog)
        }
    }
    okText?.let {
        builder.setPositiveButton(it) { dialog, _ ->
            okAction(dialog)
        }
    }
    builder.show()
}
