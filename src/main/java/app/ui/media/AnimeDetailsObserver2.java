package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import wi.j_2;
import xi.b_2;

/**
 * Observer that opens the anime details screen for each emitted Media. Errors and completion are
 * ignored, so a failed load opens nothing.
 */
public class AnimeDetailsObserver2 implements j_2 {

    public final ValleVoClickListener.ReviewAdRewardOwner owner;
    public AnimeDetailsObserver2(ValleVoClickListener.ReviewAdRewardOwner owner){
        this.owner = owner;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Every item starts a new activity. An item that is not a Media throws ClassCastException.
        Media media = (Media) o;
        Intent intent = new Intent(this.owner.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
