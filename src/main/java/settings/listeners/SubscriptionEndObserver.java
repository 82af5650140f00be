/*
 * RxJava observer that reacts to each emitted SubscriptionStatus. It tells the user the
 * subscription has ended, starts SplashActivity and finishes the settings activity. Errors and
 * completion are ignored, so a source that fails leaves the screen as it is.
 */
package settings.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import settings.SubscriptionStatus;

public class SubscriptionEndObserver implements Observer<SubscriptionStatus> {

    public final SettingsActivity activity;

    public SubscriptionEndObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull SubscriptionStatus t) {
        final SubscriptionStatus subscriptionStatus = t;
        Toast.makeText(activity,"You Subscription has ended !",Toast.LENGTH_SHORT).show();
        Intent i = new Intent(activity, SplashActivity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
