/*
 * A click listener with two modes set by the constructor. onClick dispatches on kind and casts
 * target and payload back to what that kind's constructor stored.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.api.CastHelper;
import app.stream.StreamLink;
import quality.QualityOption;

/**
 * Kind 0: a link row of the player's episode links switches the player to that link (embedded
 * links open the embed page, hosted links are resolved first). Kind 1: the "go pro" link of the
 * latest-episode screen's watch-to-unlock dialog opens the settings screen.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind 0 pairs an episode row with the link it shows.
     */
    public GoProClickListener(EpisodeAdapter.EpisodeViewHolder holder, StreamLink link) {
        this.kind = 0;
        this.target = holder;
        this.payload = link;
    }

    /**
     * Kind 1 pairs the activity with the dialog it must close.
     */
    public GoProClickListener(EpisodeDetailsActivity activity, Dialog dialog) {
        this.kind = 1;
        this.target = activity;
        this.payload = dialog;
    }

    @Override
    public void onClick(View view) {
        // Settings starts first and the dialog is dismissed after. Only kind 1 is tested, so every
        // other kind takes the link path below.
        if (kind == 1) {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            ((Dialog) payload).dismiss();
            return;
        }
        EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
        StreamLink link = (StreamLink) payload;
        // An embed flag of 1 wins over every other flag: the link goes to EmbedActivity under the
        // "link" extra and nothing is resolved.
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            holder.adapter.context.startActivity(intent);
            return;
        }
        // One listener serves both paths, so the player switch happens in EpisodeQualityListener
        // whether the qualities come from the resolver or from the link itself.
        EpisodeQualityListener listener = new EpisodeQualityListener(holder, link);
        // A supportedHosts flag of 1 sends the link through a new CastHelper, which reports its
        // qualities to the listener later.
        if (link.getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(holder.adapter.context);
            // The callback is set before resolve so that the resolved qualities have a receiver.
            castHelper.callback = listener;
            castHelper.resolve(link.getLink());
        } else {
            // A direct link is its own single quality, so the player switches to it at once.
            listener.onQualitiesLoaded(new ArrayList<>(Collections.singletonList(new QualityOption(link.getServer(), link.getLink()))), false);
        }
    }
}
