package com.hl.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/** These dp in pixels. */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** These dp in whole pixels. */
val Int.dpInt: Int
    get() = (this.toFloat().dp + 0.5f).toInt()

@JvmName("dpToPx")
fun getDpInt(dp: Int): Int = dp.dpInt

/**
 * Makes [decoration] this list's only item decoration.
 */
fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    addItemDecoration(decoration)
}

/** Tints this image with [color]. */
fun ImageView.setColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/** Loads [url] into [imageView]. */
fun load(context: Context?, url: Any?, imageView: ImageView) {
    GlideUtil.load(context, url, imageView)
}

/** Whether this is an http(s) address. */
fun String?.isUrl(): Boolean {
    val s = this?.trim() ?: return false
    return s.startsWith("http://", true) || s.startsWith("https://", true)
}

/** A phone number with its middle four digits hidden: 138****5678. */
fun String.coverPhoneNo(): String =
    if (length >= 11) replaceRange(3, 7, "****") else this

/** The text of this field, trimmed. */
fun EditText.text2String(): String = text?.toString()?.trim() ?: ""

/**
 * Lets [button] show (checked) or hide this password field's text.
 */
fun EditText.attachDisplayPWCompoundButton(button: CompoundButton) {
    fun apply(show: Boolean) {
        transformationMethod = if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        setSelection(text?.length ?: 0)
    }
    apply(button.isChecked)
    button.setOnCheckedChangeListener { _, isChecked -> apply(isChecked) }
}

/**
 * Disables this view for a 60 second count-down, showing [format] with the seconds left, then
 * shows [finishText] and enables it again.
 */
fun TextView.verifyCodeCountDown(scope: CoroutineScope, format: String, finishText: String, seconds: Int = 60): Job =
    scope.launch {
        isEnabled = false
        for (left in seconds downTo 1) {
            text = String.format(format, left)
            delay(1000)
        }
        text = finishText
        isEnabled = true
    }

/**
 * Copies the asset [assetPath] to the file [destPath] (folders made as needed) and gives that path.
 */
fun copyAssets2Path(context: Context, assetPath: String, destPath: String): String {
    val dest = File(destPath)
    dest.parentFile?.mkdirs()
    context.assets.open(assetPath).use { input ->
        dest.outputStream().use { input.copyTo(it) }
    }
    return dest.absolutePath
}
