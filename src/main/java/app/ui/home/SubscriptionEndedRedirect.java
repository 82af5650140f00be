/*
 * Observer that ends the session on any emitted item: it shows a subscription-ended toast, starts
 * SplashActivity, then finishes the fragment's activity. Completion, errors and the disposable are
 * ignored, so errors trigger no redirect. The fragment must be attached, or requireActivity
 * throws.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lanbevel.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class SubscriptionEndedRedirect implements Observer
{
    public final HomeFragment fragment;

    public SubscriptionEndedRedirect(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull final Throwable t) {
    }

    @Override
    public void onNext(@NotNull final Object o) {
        Toast.makeText(this.fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        // Starting the new activity before finish keeps a screen in the task during the switch.
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
        this.fragment.requireActivity().finish();
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }
}
