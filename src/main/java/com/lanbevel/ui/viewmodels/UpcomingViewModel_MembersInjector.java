/*
 * Injects nothing: UpcomingViewModel_Factory.get sets appConfig directly instead.
 */
package com.lanbevel.ui.viewmodels;

import dagger.MembersInjector;

public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {
    @Override
    public void injectMembers(UpcomingViewModel instance) {
    }
}
