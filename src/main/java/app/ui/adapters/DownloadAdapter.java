/*
 * Lists the stream links for one media item as rows showing each link's server name, and drives
 * what happens after a row is tapped. A tap goes through DownloadClickListener, which either
 * resolves the link with CastHelper or calls DownloadViewHolder.startDownload or
 * showDownloadOptions directly. startDownload opens the in-app AddDownloadDialog, prefilled from
 * the media, the link and saved preferences. It then builds a Download record and hands follow-up
 * work to the io scheduler. Callers set the public fields, which these classes share; context,
 * items, media and host must be assigned before rows are bound or tapped.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.lanbevel.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.List;

import repository.CreditsRepository;

import app.databinding.ItemDownloadBinding;

import app.ads3.ClickDialogShower;
import app.ads3.DialogHelper2;
import app.ads3.DialogWindowCopier;
import app.ads3.MultiCallback;
import app.ads3.PreferenceReader;
import app.ads3.ReportClickListener;
import app.ads3.RequestSubscriber;
import app.ads3.WindowUtils;
import app.api.CastHelper;
import app.download.dispatch.DownloadDispatcher;
import settings.PreferenceHolder;
import app.download.preferences.PreferenceStore;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import network.ApiProvider;
import app.stream.StreamLink;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

    /**
     * startDownload casts this to FragmentActivity, so it must be one for that path to work.
     */
    public Context context;
    public List<StreamLink> items;
    public AddDownloadDialog addDownloadDialog;
    public Download download;
    /**
     * DownloadClickListener replaces this on each tap of a supported-host link; the callback set
     * on it refers back to a view holder of this adapter.
     */
    public CastHelper linkExtractor;
    /**
     * startDownload writes this from the media's genres and copies it into the Download record it
     * builds.
     */
    public String genreName;
    public CreditsRepository downloadHelper;
    public Media media;
    public ApiProvider host;
    /**
     * Shared by every holder of this adapter; startDownload adds its background work here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();


    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false);

        return new DownloadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        // Each row gets a type-0 DownloadClickListener, which chooses between an external intent,
        // link resolution and a direct download.
        StreamLink item = items.get(position);
        holder.binding.serverName.setText(item.getServer());
        holder.binding.downloadLayout.setOnClickListener(new DownloadClickListener(holder, item, 0));
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, so RecyclerView binds nothing until a caller assigns
        // it.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public final ItemDownloadBinding binding;
        public final static int viewType = 0;

        public DownloadViewHolder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void startDownload(StreamLink item, String link) {
            // genreName ends up holding the last genre in the list; for example, genres Action
            // then Drama give Drama. An empty list keeps whatever value genreName already had.
            for (Genre g : media.getGenres()) {
                genreName = g.getName();
            }

            // The tag lookup below stops a second AddDownloadDialog from opening while one is
            // already attached to the fragment manager.
            final FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            addDownloadDialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");

            // When the dialog already exists, all of this setup is skipped, but the Download
            // record below is still built.
            if (addDownloadDialog == null) {
                AddInitParams addInitParams = null;

                // Get parameters from activity.
                final Intent intent = ((FragmentActivity) context).getIntent();
                if (intent != null) {
                    addInitParams = intent.getParcelableExtra("init_params");
                }

                // If parameters could not be obtained from activity then create new ones.
                if (addInitParams == null) {
                    addInitParams = new AddInitParams();
                }

                // Used only for the default download directory, which is read through a cast to
                // PreferenceHolder.
                PreferenceStore downloadDispatcher = DownloadDispatcher.getPreferenceStore(context);
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                // Do not override properties set by caller.
                if (addInitParams.url == null) {
                    addInitParams.url = link;
                }

                // A null or empty user agent on the link leaves addInitParams.userAgent as it was;
                // the header follows the same rule below.
                if(item.getUserAgent() != null && !item.getUserAgent().isEmpty()) {
                    if (addInitParams.userAgent == null) {
                        addInitParams.userAgent = item.getUserAgent();
                    }
                }

                if(item.getHeader() != null && !item.getHeader().isEmpty()) {
                    if (addInitParams.header == null) {
                        addInitParams.header = item.getHeader();
                    }
                }

                if (addInitParams.status == null) {
                    // The string "0" matches the status that is set on the Download record further
                    // down.
                    addInitParams.status = "0";
                }

                if (addInitParams.mediaId == null) {
                    addInitParams.mediaId = media.getId();
                }

                if (addInitParams.fileName == null) {
                    // Only ASCII letters, digits, underscore and hyphen are kept; for example,
                    // "Spider-Man: No Way Home" becomes "Spider-ManNoWayHome", and a title made
                    // only of other characters gives an empty name.
                    addInitParams.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }

                if (addInitParams.mediaName == null) {
                    addInitParams.mediaName = media.getTitle();
                }

                if (addInitParams.mediaType == null) {
                    addInitParams.mediaType = media.getType();
                }

                if (addInitParams.dirPath == null) {
                    addInitParams.dirPath = Uri.parse(((PreferenceHolder) downloadDispatcher).getDownloadDirectory());
                }

                if (addInitParams.retry == null) {
                    addInitParams.retry = PreferenceReader.getBooleanPreference(context, R.string.add_download_retry_flag, sharedPreferences, true);
                }

                if (addInitParams.replaceFile == null) {
                    addInitParams.replaceFile = PreferenceReader.getBooleanPreference(context, R.string.add_download_replace_file_flag, sharedPreferences, false);
                }

                if (addInitParams.unmeteredConnectionsOnly == null) {
                    addInitParams.unmeteredConnectionsOnly = PreferenceReader.getBooleanPreference(context, R.string.add_download_unmetered_only_flag, sharedPreferences, false);
                }

                if (addInitParams.numPieces == null) {
                    // getInt returns 1 when the key is absent, so a single piece is the default.
                    addInitParams.numPieces = sharedPreferences.getInt(context.getString(R.string.add_download_num_pieces), 1);

                }


                addDownloadDialog = AddDownloadDialog.newInstance(addInitParams);
                addDownloadDialog.show(fragmentManager, "add_download_dialog");
            }


            // The record comes from the adapter's media even when an existing dialog was reused,
            // so media must be set before any download starts.
            download = new Download(getOuter().media.getId(),
                    getOuter().media.getId(),
                    getOuter().media.getType(),
                    getOuter().media.getTitle(), "");

            download.status = "0";
            download.setBackdropPath(getOuter().media.getBackdropPath());
            download.setOverview(getOuter().media.getOverview());
            download.setReleaseDate(getOuter().media.getReleaseDate());
            download.rating = getOuter().media.getRating();
            download.setHls(item.getHls());
            download.genreName = genreName;
            download.setImdbExternalId(getOuter().media.getImdbExternalId());

            // The Download record and genreName set above live on the adapter, so MultiCallback
            // can reach them through this holder.
            final MultiCallback movieDetailsCallback = new MultiCallback(DownloadViewHolder.this);

            final CompositeDisposable disposables = getOuter().disposables;
            final CompletableFromAction builder = new CompletableFromAction(movieDetailsCallback);
            // The action is wrapped in a Completable and passed to RequestSubscriber together with
            // the io scheduler and the adapter's disposables.
            RequestSubscriber.subscribe(builder, Schedulers.io(), disposables);
        }

        /**
         * Builds the chooser that opens after QualitySelectCallback resolves a link. The Adm and
         * 1DM options go to DialogOptionClickListener with types 0 and 1, and the in-app option
         * goes to ReportClickListener along with the stream link.
         */
        public static void showDownloadOptions(DownloadViewHolder holder, StreamLink item, String link) {
            final Dialog dialog = new Dialog(holder.getOuter().context);

            WindowManager.LayoutParams layoutParams = WindowUtils.createColoredParams(0, DialogHelper2.setupDialog(dialog, 1, R.layout.dialog_download_options, false));

            DialogWindowCopier.copyAttributes(dialog, layoutParams);

            layoutParams.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so together with BOTTOM gravity the dialog window spans the full
            // width and height.
            layoutParams.width = -1;
            layoutParams.height = -1;

            LinearLayout llDownloadManager = dialog.findViewById(R.id.withAdm);
            LinearLayout llDownloadManager2 = dialog.findViewById(R.id.withApp);
            LinearLayout llDownloadManager3 = dialog.findViewById(R.id.with1DM);


            llDownloadManager.setOnClickListener(new DialogOptionClickListener(holder, link, dialog, 0));
            llDownloadManager3.setOnClickListener(new DialogOptionClickListener(holder, link, dialog, 1));
            llDownloadManager2.setOnClickListener(new ReportClickListener(holder, item, link, dialog));

            dialog.show();

            dialog.getWindow().setAttributes(layoutParams);

            ClickDialogShower.showDialog(dialog, 12, dialog.findViewById(R.id.bt_close), layoutParams);
        }

        /**
         * Lets the click listeners and callbacks in this package reach the adapter's shared fields
         * when they hold only a view holder.
         */
        public DownloadAdapter getOuter() {
            return DownloadAdapter.this;
        }
    }




}
