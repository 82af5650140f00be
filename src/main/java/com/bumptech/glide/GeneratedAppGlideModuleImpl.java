/*
 * Passes every option and component registration to the app's Glide module, which is created in
 * the constructor. It excludes no discovered modules and gives AppRequestManager's constructor as
 * the factory for request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import com.lanbevel.util.EasyPlexAppGlideModule;

import app.ads2.AppRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor would generate for the app's module: Glide looks it up by
 * this name, applies the module's options and makes its request managers AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final EasyPlexAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new EasyPlexAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The module's answer decides whether Glide also loads modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no discovered module is excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits RequestManagerFactory's build signature, so every request
        // manager Glide creates is an AppRequestManager.
        return AppRequestManager::new;
    }
}
