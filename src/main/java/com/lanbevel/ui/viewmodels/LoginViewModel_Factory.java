/*
 * Builds a new LoginViewModel on each get() from the FavoritesManager that its single a_2 source
 * returns at that moment.
 */
package com.lanbevel.ui.viewmodels;

import repository.FavoritesManager;

import sj.a_2;

public final class LoginViewModel_Factory implements a_2 {
    public final a_2<FavoritesManager> repositoryProvider;

    public LoginViewModel_Factory(a_2<FavoritesManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new LoginViewModel(repositoryProvider.get());
    }

}
