/*
 * Registers a new HomeDataObserver for the fragment and n on the LiveData, bound to the owner's
 * lifecycle.
 */
package app.ui.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataBinder {
    public static void observeWith(final HomeFragment homeFragment, final int n, final MutableLiveData liveData, final LifecycleOwner owner) {
        liveData.observe(owner, new HomeDataObserver(homeFragment, n));
    }
}
