/*
 * Extends Glide's RequestBuilder so that chained calls can keep the AppRequestBuilder type. Each
 * override calls the parent method and casts its result to this class, except lock, which returns
 * this. Some overrides declare the raw RequestBuilder as their return type and others declare
 * AppRequestBuilder<TranscodeType>. Only the latter let a caller go on to the added helpers, such
 * as applyImageOptions, loadString and overrideSize, without a cast.
 */
package com.lanbevel.util;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Request builder whose chained calls return this type.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Passes all four arguments to RequestBuilder unchanged; this class adds no state of its own.
     */
    public AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder useAnimationPool(boolean enabled) {
        // The declared return type is the raw RequestBuilder, so a caller's chain loses the
        // AppRequestBuilder type here even though the object is one. The cast throws
        // ClassCastException if the parent returns an object of another class.
        return (AppRequestBuilder) super.useAnimationPool(enabled);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        // Merges the given options into this builder through the parent, with the same raw return
        // type as useAnimationPool.
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * Both go through load(Object), so an Object model and a String url are loaded the same way.
     */
    @Override
    public RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public RequestBuilder load(String url) {
        return (AppRequestBuilder) super.load((Object) url);
    }

    /**
     * Crops to the centre as the parent does and keeps the AppRequestBuilder type.
     */
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Returns the parent's clone typed as AppRequestBuilder, so a chain can branch from a
        // shared base builder without a cast.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Same as diskCacheStrategy(strategy), typed so that chaining needs no cast.
     */
    public AppRequestBuilder<TranscodeType> applyImageOptions(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        // Typed like centerCrop, so the added helpers can follow fitCenter without a cast.
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * Same as load(url) through load(Object), returning the generic builder type.
     */
    public AppRequestBuilder<TranscodeType> loadString(String url) {
        return (AppRequestBuilder<TranscodeType>) super.load((Object) url);
    }

    /**
     * Typed wrapper over override(width, height).
     */
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // Takes the drawable resource id to show while loading; the typed return keeps the chain
        // on AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Typed wrapper over skipMemoryCache(skip).
     */
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The transition options must be for TranscodeType or a supertype of it, so a transition
        // for another resource type fails at compile time.
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public RequestBuilder centerInside() {
        // This override and every one below it return the raw RequestBuilder like
        // useAnimationPool; a caller who needs the helpers must cast the result back.
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public RequestBuilder decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public RequestBuilder diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestBuilder downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    /**
     * Locks through the parent and returns this.
     */
    @Override
    public RequestBuilder lock() {
        super.lock();
        return this;
    }

    @Override
    public RequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public RequestBuilder override(int width, int height) {
        // Width and height go to the parent unchanged; overrideSize is the typed route to this
        // same call.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public RequestBuilder priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public RequestBuilder set(Option option, Object value) {
        // The Option and the value are both raw, so the value's type is not checked against the
        // option at compile time.
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public RequestBuilder signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    /**
     * Goes through the parent's transform, as in AppRequestOptions.
     */
    @Override
    public RequestBuilder transform(Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }
}
