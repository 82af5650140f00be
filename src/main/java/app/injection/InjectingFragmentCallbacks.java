/*
 * Injects dependencies into fragments as their FragmentManager reports each creation, but only
 * into fragments marked Injectable. The injector comes from the nearest parent fragment that
 * provides one, else from the hosting activity, else from its application. If none of these has
 * one, the callback throws. Injection happens during creation, so fields are filled before later
 * lifecycle steps run.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbevel.di.Injectable;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.jetbrains.annotations.NotNull;

public class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment f, Bundle savedInstanceState) {
        if (f instanceof Injectable) {
            Objects.requireNonNull(f, "fragment");
            Fragment parent = f;

            // Walks up the parent fragments, then the activity and its application, for an injector
            HasAndroidInjector injector;
            while (true) {
                // The loop steps up before it checks anything, so the fragment never serves as its
                // own injector, and nearer parents win over outer ones.
                parent = parent.getParentFragment();

                if (parent == null) {
                    Activity activity = f.getActivity();

                    if (activity instanceof HasAndroidInjector) {
                        injector = (HasAndroidInjector) activity;
                    } else if (activity.getApplication() instanceof HasAndroidInjector) {
                        injector = (HasAndroidInjector) activity.getApplication();
                    } else {
                        // Reaching this point means no parent fragment, the activity or the
                        // application provides an injector.
                        throw new IllegalArgumentException(String.format("No injector was found for %s", f.getClass().getCanonicalName()));
                    }

                    break;
                } else if (parent instanceof HasAndroidInjector) {
                    injector = (HasAndroidInjector) parent;

                    break;
                }
            }

            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", f.getClass().getCanonicalName(), injector.getClass().getCanonicalName()));
            }

            AndroidInjector<Object> androidInjector = injector.androidInjector();
            // A provider whose androidInjector() returns null fails here, with its class in the
            // message, instead of failing later at inject.
            Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", injector.getClass());
            androidInjector.inject(f);
        }
    }
}
