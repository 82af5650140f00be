package com.lanbevel.util;

import c8.f_2;

import com.bumptech.glide.Priority;

import app.transform.d_2;
import app.transform.g_2;

import m7.k_2;

import t7.l_2;

/**
 * Request options whose chained calls return this type.
 */
public final class AppRequestOptions extends f_2 {
    /**
     * Each override casts the parent's result, so the parent must return this same instance or the
     * cast throws ClassCastException.
     */
    @Override
    public c8.a_2 B(boolean enabled) {
        return (AppRequestOptions) super.B(enabled);
    }

    /**
     * Same as a(options), but typed as AppRequestOptions so callers need no cast.
     */
    public AppRequestOptions applyOptions(c8.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public c8.a_2 a(c8.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public c8.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * Goes through e_5(), which declares no checked exception, so CloneNotSupportedException is
     * never thrown despite the signature.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public c8.a_2 e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public c8.a_2 f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public c8.a_2 g(k_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public c8.a_2 h(l_2 strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    /**
     * Unlike the other overrides, this skips the parent method, setting only t and returning this.
     */
    @Override
    public c8.a_2 k() {
        t = true;
        return this;
    }

    @Override
    public c8.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public c8.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public c8.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public c8.a_2 p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override
    public c8.a_2 q(int resourceId) {
        return (AppRequestOptions) super.q(resourceId);
    }

    @Override
    public c8.a_2 r(Priority priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @Override
    public c8.a_2 u(d_2 option, Object value) {
        return (AppRequestOptions) super.u(option, value);
    }

    @Override
    public c8.a_2 v(k7.c_2 key) {
        return (AppRequestOptions) super.v(key);
    }

    @Override
    public c8.a_2 w(boolean skip) {
        return (AppRequestOptions) super.w(skip);
    }

    /**
     * Goes through z with true instead of the parent's y.
     */
    @Override
    public c8.a_2 y(g_2 transformation) {
        return (AppRequestOptions) z(transformation, true);
    }
}
