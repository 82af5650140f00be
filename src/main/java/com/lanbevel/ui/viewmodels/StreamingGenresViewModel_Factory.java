/*
 * Builds a new StreamingGenresViewModel on every get call from whatever repositoryProvider.get()
 * returns at that moment; the factory keeps no instance between calls.
 */
package com.lanbevel.ui.viewmodels;

import repository.CreditsRepository;

import sj.a_2;

public final class StreamingGenresViewModel_Factory implements a_2 {
    public final a_2<CreditsRepository> repositoryProvider;

    public StreamingGenresViewModel_Factory(a_2<CreditsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new StreamingGenresViewModel(repositoryProvider.get());
    }
}
