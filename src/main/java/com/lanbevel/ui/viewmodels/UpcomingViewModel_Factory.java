/*
 * Creates an UpcomingViewModel on every get call from the current repository and settings provider
 * values. It then assigns appConfig from configProvider, so appConfig is still null while the
 * constructor runs.
 */
package com.lanbevel.ui.viewmodels;

import network.ApiProvider;

import api.MediaService;

import repository.CreditsRepository;

import sj.a_2;

public final class UpcomingViewModel_Factory implements a_2 {
    public final a_2<CreditsRepository> repositoryProvider;

    public final a_2<ApiProvider> configProvider;

    public UpcomingViewModel_Factory(a_2<CreditsRepository> repositoryProvider, a_2<MediaService> settingsProvider,a_2<ApiProvider> appConfigProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = appConfigProvider;
    }

    /**
     * This field is final even though it is declared below the constructor, which assigns it.
     */
    public final a_2<MediaService> settingsProvider;

    @Override
    public Object get() {
        UpcomingViewModel upcomingViewModel = new UpcomingViewModel(repositoryProvider.get(), settingsProvider.get());
        upcomingViewModel.appConfig = configProvider.get();
        return upcomingViewModel;
    }
}
