/*
 * Builds a new HomeViewModel on each get() from a CreditsRepository and an ApiProvider drawn from
 * its two a_2 sources at that moment, in constructor order.
 */
package com.lanbevel.ui.viewmodels;

import network.ApiProvider;

import repository.CreditsRepository;

import sj.a_2;

public final class HomeViewModel_Factory implements a_2 {
    public final a_2<CreditsRepository> clientProvider;
    public final a_2<ApiProvider> sessionProvider;

    public HomeViewModel_Factory(
            a_2<CreditsRepository> clientProvider, a_2<ApiProvider> sessionProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new HomeViewModel(clientProvider.get(), sessionProvider.get());
    }
}
