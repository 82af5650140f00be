/*
 * Builds a new CastersViewModel on each get() call; it resolves all three of its sources, but only
 * the CreditsRepository reaches the constructor.
 */
package com.lanbevel.ui.viewmodels;

import network.ApiProvider;

import repository.CreditsRepository;

import api.MediaService;

import sj.a_2;

public final class CastersViewModel_Factory implements a_2 {
    public final a_2<CreditsRepository> clientProvider;
    public final a_2<MediaService> dataSourceProvider;
    public final a_2<ApiProvider> sessionProvider;

    public CastersViewModel_Factory(
            a_2<CreditsRepository> clientProvider,
            a_2<MediaService> dataSourceProvider,
            a_2<ApiProvider> sessionProvider) {
        this.clientProvider = clientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        CreditsRepository client = clientProvider.get();
        MediaService dataSource = dataSourceProvider.get();
        ApiProvider session = sessionProvider.get();
        // The view model builds its paged list in its constructor, so each instance returned here
        // starts its own list.
        return new CastersViewModel(client);
    }
}
