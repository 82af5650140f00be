/*
 * Builds a new GenresViewModel on each get(), passing the credits repository, the MediaService and
 * the ApiProvider in constructor order; since that constructor builds all fifteen paged-list
 * fields, each call sets up a full set.
 */
package com.lanbevel.ui.viewmodels;

import network.ApiProvider;

import repository.CreditsRepository;

import api.MediaService;

import sj.a_2;

public final class GenresViewModel_Factory implements a_2 {
    public final a_2<CreditsRepository> clientProvider;
    public final a_2<MediaService> repositoryProvider;
    public final a_2<ApiProvider> sessionProvider;

    public GenresViewModel_Factory(
            a_2<CreditsRepository> clientProvider,
            a_2<MediaService> repositoryProvider,
            a_2<ApiProvider> sessionProvider) {
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new GenresViewModel(clientProvider.get(), repositoryProvider.get(), sessionProvider.get());
    }
}
