/*
 * Opens the details screen for a Media item after finishing the current activity, passing the item
 * as the "movie" extra. The order of the constructor's arguments sets the type. (Context, Media)
 * gives type 0, which always opens MovieDetailsActivity. (Media, Context) gives type 1, which
 * opens AnimeDetailsActivity when getIsAnime() is 1 and ValleVoActivity otherwise.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

public final class MediaDetailsClickListener implements View.OnClickListener {
        public final int type;
        /**
         * Cast to Activity on every click, so it must be an Activity instance.
         */
        public final Context context;
        public final Media media;

        @Override
        public final void onClick(View view) {
            switch (type) {
                case 0: {
                    ((Activity) context).finish();
                    // finish() runs before startActivity, but the finishing activity can still
                    // launch the new screen, so back from the new screen does not return here.
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                    return;
                }
                default:
                    Media media = this.media;
                    final Context context = this.context;
                    // Any value other than 1, including 0, takes the ValleVoActivity branch.
                    if (media.getIsAnime() == 1) {

                        ((Activity) context).finish();
                        Intent intent = new Intent(context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        context.startActivity(intent);
                    } else {

                        ((Activity) context).finish();
                        Intent intent = new Intent(context, ValleVoActivity.class);
                        intent.putExtra("movie", media);
                        context.startActivity(intent);
                    }

                    return;
            }
        }

        public MediaDetailsClickListener(Media media2, Context context) {
            this.type = 1;
            this.media = media2;
            this.context = context;
        }

        public MediaDetailsClickListener(Context context, Media media) {
            this.type = 0;
            this.context = context;
            this.media = media;
        }
    }
