/*
 * Glide module that sets app-wide image loading defaults, namely decode format, hardware bitmaps,
 * log level and the sizes of the memory, pool and disk caches, and registers no extra components.
 */
package com.elnetra.base.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, so a 1000x1000 bitmap takes
        // about 2 MB instead of 4 MB. Caches are 20 MiB in memory, 30 MiB in the bitmap pool and
        // 100 MiB on disk in the internal cache directory.
        builder
            .setDefaultRequestOptions(
                RequestOptions()
                    .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
            )
            .setLogLevel(android.util.Log.DEBUG)
            .setMemoryCache(LruResourceCache(20 * 1024 * 1024L))
            .setBitmapPool(LruBitmapPool(30 * 1024 * 1024L))
            .setDiskCache(InternalCacheDiskCacheFactory(context,100 * 1024 * 1024L))
    }

    /**
     * Left empty, so Glide's default registry stays unchanged.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}
