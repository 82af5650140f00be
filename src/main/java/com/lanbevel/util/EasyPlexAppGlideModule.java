package com.lanbevel.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import c8.f_2;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.DecodeFormat;

import java.util.Objects;

import o7.j_2;

import t7.m_2;

import x7.h_2;

public class EasyPlexAppGlideModule extends a8.a_2 {
    @Override
    @SuppressLint("CheckResult")
    public void a(Context context, GlideBuilder builder) {
        f_2 requestOptions = new f_2();

        // Low-RAM devices decode images as RGB_565 to save memory
        DecodeFormat decodeFormat;
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so low-RAM devices halve bitmap
        // memory.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean contentLowRam = activityManager.isLowRamDevice();
        if (contentLowRam) {
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        } else {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        }
        // Both branches assign a format, so this check never fails here.
        Objects.requireNonNull(decodeFormat, "Argument must not be null");
        // The same format goes under two option keys, so both paths decode alike.
        requestOptions
                .u(m_2.f, decodeFormat)
                .u(h_2.a, decodeFormat);
        requestOptions
                .u(m_2.i, false);
        builder
                .m = new e_2(builder, requestOptions);
        j_2.a_2 calculator = new j_2.a_2(context);
        // Set before the calculator is passed to j_2, whose b field then gives the memory cache
        // size.
        float multiplier = 5F;
        calculator.d = multiplier;
        j_2 memorySizeCalculator = new j_2(calculator);
        int defaultMemoryCacheSize = memorySizeCalculator.b;
        builder
                .f = new o7.h_2(defaultMemoryCacheSize);
    }
}
