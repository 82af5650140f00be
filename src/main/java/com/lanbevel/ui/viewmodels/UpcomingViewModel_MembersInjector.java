package com.lanbevel.ui.viewmodels;

import ih.b_2;

/**
 * Has no members, so nothing is injected into UpcomingViewModel through this type.
 */
public final class UpcomingViewModel_MembersInjector implements b_2<UpcomingViewModel> {}
