/*
 * Starts the built-in player activity for a media item after a source is picked. On click it uses
 * MediaIntentFactory.create to pack the stored stream details and parts of the Media into one
 * object. It saves that object on the shared task reached through owner.owner.task, then sends it
 * and the Media in the intent. The fields are fixed at construction, so each listener always
 * launches the same stream.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.MediaIntentFactory;
import model.StreamSource;

import java.util.ArrayList;

public final class PlayerClickListener
implements View.OnClickListener {
   public final String audioCodec;
   public final Integer channelConfig;
   public final String connectionType;
   public final Integer contentId;
   public final Dialog dialog;
   /**
    * Position in the video list of the first season of the media's first file group. That element
    * supplies the server and HLS values and must be a StreamSource, or the cast in onClick throws.
    */
   public final int index;
   public final Media media;
   public final Integer mediaId;
   public final String name;
   public final String note;
   public final QualitySelectCallback owner;
   public final String primaryLabel;
   public final float ratio;
   public final String secondaryLabel;
   /**
    * Raw list whose first element's url becomes the stream URL, whatever index is.
    */
   public final ArrayList sourceList;
   public final String subtag;
   public final String tag;
   public final String uri;
   public final String videoCodec;

   public PlayerClickListener(QualitySelectCallback callback, Media media, int index, String videoCodec, String name, ArrayList sourceList, String subtag, Integer mediaId, String primaryLabel, String secondaryLabel,
      String connectionType, String uri, String note, String audioCodec,
                                             String tag, Integer channelConfig, Integer contentId, float ratio, Dialog dialog) {
      this.owner = callback;
      this.media = media;
      this.index = index;
      this.videoCodec = videoCodec;
      this.name = name;
      this.sourceList = sourceList;
      this.subtag = subtag;
      this.mediaId = mediaId;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
      this.connectionType = connectionType;
      this.uri = uri;
      this.note = note;
      this.audioCodec = audioCodec;
      this.tag = tag;
      this.channelConfig = channelConfig;
      this.contentId = contentId;
      this.ratio = ratio;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {

       QualitySelectCallback owner = this.owner;
       Media media = this.media;
       int index = this.index;
       String videoCodec = this.videoCodec;
       String name = this.name;
       // Unchecked assignment from the raw field. A non-QualityOption element fails only when
       // .url is read below.
       ArrayList<QualityOption> sourceList = this.sourceList;
       String subtag = this.subtag;
       Integer mediaId = this.mediaId;
       String primaryLabel = this.primaryLabel;
       String secondaryLabel = this.secondaryLabel;
       String connectionType = this.connectionType;
       String uri = this.uri;
       String note = this.note;
       String audioCodec = this.audioCodec;
       String tag = this.tag;
       Integer channelConfig = this.channelConfig;
       Integer contentId = this.contentId;
       float ratio = this.ratio;
       Dialog dialog = this.dialog;
       // Overwrites mediaModel on the task on every click, so later readers of that field see the
       // last launched stream. The nulls fill slots this path does not supply. The Media's id,
       // image, runtime and rating and the task's mediaExtra fill the rest.
       owner.owner.task.mediaModel = MediaIntentFactory.create(
               media.getId(),
               null,
               ((StreamSource) media.getFileGroups().get(0).getSeasons().get(0).getVideos().get(index)).getServer(),
               videoCodec,
               name,
               sourceList.get(0).url,
               subtag,
               null,
               mediaId,
               primaryLabel,
               secondaryLabel,
               connectionType,
               uri,
               note,
               null,
               audioCodec,
               media.getImage(),
               ((StreamSource) media.getFileGroups().get(0).getSeasons().get(0).getVideos().get(index)).getHls(),
               null,
               media.getRuntime(),
               tag,
               channelConfig,
               contentId,
               owner.owner.task.mediaExtra,
               media.getRating(),
               ratio
       );
       // The task's context both starts the activity and builds the intent.
       Intent intent = new Intent(owner.owner.task.context, EasyPlexMainPlayer.class);
       // The key is kept on the task and also sent as "easyplex_media_key", with the
       // Media under "movie".
       intent.putExtra("easyplex_media_key", owner.owner.task.mediaModel);
       intent.putExtra("movie", media);
       owner.owner.task.context.startActivity(intent);
       // The dialog is hidden only after startActivity returns, so an exception thrown earlier
       // leaves it on screen.
       dialog.hide();
   }
}
