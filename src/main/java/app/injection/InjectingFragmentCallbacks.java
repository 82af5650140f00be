package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbevel.di.Injectable;
import com.razorpay.g1_2;

import java.util.Objects;

import inject.Injector;
import inject.InjectorHost;

import org.jetbrains.annotations.NotNull;

/**
 * Injects each fragment implementing Injectable as it is created. Other fragments pass through
 * untouched.
 */
public class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment f, Bundle savedInstanceState) {
        if (f instanceof Injectable) {
            Objects.requireNonNull(f, "fragment");
            Fragment parent = f;

            // Walks up the parent fragments, then the activity and its application, for an injector
            InjectorHost injector;
            // The nearest host wins: a parent fragment that is a host beats the activity, and the
            // activity beats its application. The loop always ends because the parent chain
            // reaches null.
            while (true) {
                parent = parent.getParentFragment();

                if (parent == null) {
                    Activity activity = f.getLifecycleActivity();

                    if (activity instanceof InjectorHost) {
                        injector = (InjectorHost) activity;
                    } else if (activity.getApplication() instanceof InjectorHost) {
                        injector = (InjectorHost) activity.getApplication();
                    } else {
                        // Neither the activity nor its application is a host, so creation fails
                        // rather than leaving the fragment uninjected.
                        throw new IllegalArgumentException(String.format("No injector was found for %s", f.getClass().getCanonicalName()));
                    }

                    break;
                } else if (parent instanceof InjectorHost) {
                    injector = (InjectorHost) parent;

                    break;
                }
            }

            // The message is formatted only when debug logging is enabled for this tag.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", f.getClass().getCanonicalName(), injector.getClass().getCanonicalName()));
            }

            Injector<Object> androidInjector = injector.androidInjector();
            g1_2.c(androidInjector, "%s.androidInjector() returned null", injector.getClass());
            androidInjector.inject(f);
        }
    }
}
