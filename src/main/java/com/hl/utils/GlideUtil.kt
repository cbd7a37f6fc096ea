package com.hl.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideUtil {
    /**
     * Loads [url] (a web address, file, resource id or other model Glide knows) into [iv],
     * showing [placeholder] meanwhile and on error, with corners rounded by [radius] pixels.
     */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, url: Any?, iv: ImageView, placeholder: Int = 0, radius: Int = 0) {
        val ctx = context ?: iv.context
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
        if (radius > 0) options = options.transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(ctx).load(url).apply(options).into(iv)
    }

    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, url: Any?, iv: ImageView, placeholder: Drawable?, radius: Int = 0) {
        val ctx = context ?: iv.context
        var options = RequestOptions().placeholder(placeholder).error(placeholder)
        if (radius > 0) options = options.transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(ctx).load(url).apply(options).into(iv)
    }

    /**
     * Loads a head picture, cut to a circle unless [isCircle] is false.
     */
    @JvmStatic
    fun loadHead(context: Context?, url: String?, iv: ImageView, isCircle: Boolean?) {
        val ctx = context ?: iv.context
        var options = RequestOptions()
        if (isCircle != false) options = options.transform(CircleCrop())
        Glide.with(ctx).load(url).apply(options).into(iv)
    }
}
