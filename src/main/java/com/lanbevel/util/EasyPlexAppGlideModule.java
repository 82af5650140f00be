/*
 * Sets app-wide Glide defaults when Glide is built. A low-RAM device decodes bitmaps and GIFs as
 * RGB_565 and any other device as ARGB_8888. Hardware bitmaps are turned off, and the memory cache
 * is an LRU cache sized by Glide's MemorySizeCalculator for five screens.
 */
package com.lanbevel.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

import java.util.Objects;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.gif.GifOptions;

public class EasyPlexAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    @SuppressLint("CheckResult")
    public void applyOptions(Context context, GlideBuilder builder) {
        RequestOptions requestOptions = new RequestOptions();

        // Low-RAM devices decode images as RGB_565 to save memory
        DecodeFormat decodeFormat;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean contentLowRam = activityManager.isLowRamDevice();
        if (contentLowRam) {
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        } else {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        }
        Objects.requireNonNull(decodeFormat, "Argument must not be null");
        // set changes requestOptions itself, which is why its return value can be dropped and the
        // CheckResult lint is suppressed; bitmaps and GIFs share one format.
        requestOptions
                .set(Downsampler.DECODE_FORMAT, decodeFormat)
                .set(GifOptions.DECODE_FORMAT, decodeFormat);
        requestOptions
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
        // Installed only after both set steps so that the defaults carry them.
        builder
                .setDefaultRequestOptions(requestOptions);
        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        // Set before the calculator is built, whose memory cache size then follows from it.
        float multiplier = 5F;
        calculator.setMemoryCacheScreens(multiplier);
        // With 5 screens on a 1080x1920 display, each screen counts as 1080*1920*4 = 8,294,400
        // bytes, about 41.5 MB in all, before any limit the calculator applies from the device's
        // memory.
        MemorySizeCalculator memorySizeCalculator = calculator.build();
        int defaultMemoryCacheSize = memorySizeCalculator.getMemoryCacheSize();
        builder
                .setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
    }
}
