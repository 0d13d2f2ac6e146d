/*
 * Sets Glide options for the whole app: a bounded memory cache, and one decode format for both
 * still images and GIFs, chosen by the device's RAM class. RGB_565 uses two bytes per pixel
 * against four for ARGB_8888, which halves bitmap memory on low-RAM devices but drops alpha.
 */
package com.dravilix.genius.utils.glide

import android.app.ActivityManager
import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class GapGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 20L * 1024 * 1024 is 20,971,520 bytes; the Long literal keeps the product in Long
        // arithmetic.
        builder.setMemoryCache(LruResourceCache(20L * 1024 * 1024))

        val decodeFormat =
            if (activityManager.isLowRamDevice) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888

        builder.setDefaultRequestOptions(
            RequestOptions().set(Downsampler.DECODE_FORMAT, decodeFormat)
                .set(GifOptions.DECODE_FORMAT, decodeFormat)
        )
    }
}
