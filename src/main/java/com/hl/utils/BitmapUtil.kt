package com.hl.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    /**
     * Saves [bitmap] as a PNG picture named [name] in the phone's pictures, then calls [success],
     * or [error] when it could not be written.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String, error: () -> Unit = {}, success: () -> Unit = {}) {
        val fileName = if (name.contains('.')) name else "$name.png"
        // the name's extension picks the format (a ".jpg" name gets a JPEG)
        val jpeg = fileName.endsWith(".jpg", true) || fileName.endsWith(".jpeg", true)
        val saved = try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, if (jpeg) "image/jpeg" else "image/png")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val out = uri?.let { context.contentResolver.openOutputStream(it) }
                ?: FileOutputStream(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, fileName))
            out.use { bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
        if (saved) success() else error()
    }
}
