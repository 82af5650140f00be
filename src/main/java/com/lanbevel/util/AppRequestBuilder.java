package com.lanbevel.util;

import android.content.Context;

import c8.e_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import app.transform.d_2;
import app.transform.g_2;

import t7.i_2;

/**
 * Request builder whose chained calls return this type.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Overrides below cast parent results to AppRequestBuilder; a parent returning a different
     * type would throw ClassCastException.
     */
    public AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public c8.a_2 B(boolean enabled) {
        return (AppRequestBuilder) super.B(enabled);
    }

    @Override
    public RequestBuilder C(e_2 listener) {
        return (AppRequestBuilder) super.C(listener);
    }

    @Override
    public RequestBuilder D_2(c8.a_2 options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    /**
     * K and L both go through M, so an Object model and a String url are loaded the same way.
     */
    @Override
    public RequestBuilder K(Object model) {
        return (AppRequestBuilder) M(model);
    }

    @Override
    public RequestBuilder L(String url) {
        return (AppRequestBuilder) M(url);
    }

    /**
     * Applies t7.l_2.c with a new i_2 through A and keeps the AppRequestBuilder type.
     */
    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) A(t7.l_2.c, new i_2());
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Same as g(strategy), typed so that chaining needs no cast.
     */
    public AppRequestBuilder<TranscodeType> applyImageOptions(m7.k_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i() {
        return (AppRequestBuilder<TranscodeType>) super.i();
    }

    /**
     * Same as L(url) through M, returning the generic builder type.
     */
    public AppRequestBuilder<TranscodeType> loadString(String url) {
        return (AppRequestBuilder<TranscodeType>) M(url);
    }

    /**
     * Typed wrapper over p(width, height).
     */
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.p(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> q(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.q(resourceId);
    }

    /**
     * Typed wrapper over w(skip).
     */
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.w(b);
    }

    public AppRequestBuilder<TranscodeType> O(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.O(transitionOptions);
    }

    /**
     * Forwards to D_2, so a(options) and D_2(options) apply options identically.
     */
    @Override
    public c8.a_2 a(c8.a_2 options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public c8.a_2 d() {
        return (AppRequestBuilder) super.d();
    }

    /**
     * Returns clone(), so e_5 yields a new builder, not this one.
     */
    @Override
    public c8.a_2 e_5() {
        return clone();
    }

    @Override
    public c8.a_2 f(Class resourceClass) {
        return (AppRequestBuilder) super.f(resourceClass);
    }

    @Override
    public c8.a_2 g(m7.k_2 strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public c8.a_2 h(t7.l_2 strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    /**
     * Skips the parent method, setting only t and returning this.
     */
    @Override
    public c8.a_2 k() {
        t = true;
        return this;
    }

    @Override
    public c8.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public c8.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public c8.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public c8.a_2 p(int width, int height) {
        return (AppRequestBuilder) super.p(width, height);
    }

    @Override
    public c8.a_2 r(Priority priority) {
        return (AppRequestBuilder) super.r(priority);
    }

    @Override
    public c8.a_2 u(d_2 option, Object value) {
        return (AppRequestBuilder) super.u(option, value);
    }

    @Override
    public c8.a_2 v(k7.c_2 key) {
        return (AppRequestBuilder) super.v(key);
    }

    @Override
    public c8.a_2 w(boolean skip) {
        return (AppRequestBuilder) super.w(skip);
    }

    /**
     * Goes through z with true instead of the parent's y, as in AppRequestOptions.
     */
    @Override
    public c8.a_2 y(g_2 transformation) {
        return (AppRequestBuilder) z(transformation, true);
    }
}
