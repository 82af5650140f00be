/*
 * RxJava observer that opens ValleVoActivity for each Media it receives, passing the item under
 * the "movie" extra. Subscription, errors and completion are ignored.
 */
package app.playback;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import app.playback.SourcePlayerController.SettingsDialogHandler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class ValleVoNavigator implements Observer<Media> {

    public final SettingsDialogHandler owner;

    public ValleVoNavigator(SettingsDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Media media) {
        // Each emission starts a new activity from the player's context.
        Intent intent = new Intent(owner.player.context, ValleVoActivity.class);

        intent.putExtra("movie", media);
        owner.player.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
