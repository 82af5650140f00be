/*
 * Builds a new AnimeViewModel on each get() call, drawing a MediaCache, a CreditsRepository and an
 * ApiProvider from its three a_2 sources at that moment.
 */
package com.lanbevel.ui.viewmodels;

import network.ApiProvider;

import repository.CreditsRepository;
import repository.MediaCache;

import sj.a_2;

public final class AnimeViewModel_Factory implements a_2 {
    public final a_2<MediaCache> apiServiceProvider;
    public final a_2<CreditsRepository> clientProvider;
    public final a_2<ApiProvider> sessionProvider;

    public AnimeViewModel_Factory(
            a_2<MediaCache> apiServiceProvider,
            a_2<CreditsRepository> clientProvider,
            a_2<ApiProvider> sessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the constructor's order: media cache, credits repository, then the
        // ApiProvider that becomes the session field.
        return new AnimeViewModel(
                apiServiceProvider.get(), clientProvider.get(), sessionProvider.get());
    }
}
