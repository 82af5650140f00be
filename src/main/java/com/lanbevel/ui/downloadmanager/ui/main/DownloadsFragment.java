/*
 * Watches every download, with its pieces, in the database. Each time the data changes, it
 * filters, wraps and sorts the rows, then replaces the list that the inner adapter draws. The
 * "finished" argument chooses the filter and which listener interface a row's tap and menu are
 * built with. Delete confirmation events arrive through BaseAlertDialog.events; that subscription
 * is made in onCreateView and cleared in onDestroyView. downloadToDelete is set before the dialog
 * shows, so the answer handler has the record to remove.
 */
package com.lanbevel.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.ads3.MultiCallback;
import app.ads3.TypedDispatcher;
import app.callbacks.DispatchingHandler;
import app.databinding.DownloadListBinding;
import app.download.task.DownloadCallbackTask;
import app.download.task.LibraryCallbacks;
import app.download.ui.DownloadListAdapter;
import app.downloads.main.DownloadListListener;
import app.downloads.main.TopDownloadListener;
import app.downloads.sorting.BaseSorting;
import app.downloads.sorting.DownloadSorting;
import app.downloads.sorting.SortingComparator;
import common.AdHelpers;
import dialogs.BaseAlertDialog;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import status.StatusCode;

/**
 * One page of the Downloads tab: the queued downloads, or (with "finished") the completed and
 * failed ones, each by date added. A tap runs the row's first action (pause or resume; open), a
 * long press its menu, which also deletes.
 */
public class DownloadsFragment extends Fragment implements DownloadListAdapter.QueueClickListener,
        DownloadListAdapter.FinishedClickListener, DownloadListListener, TopDownloadListener {
    public DownloadListBinding binding;
    /**
     * Changed only in show's subscriber; the adapter reads it by position, so every replacement
     * must be followed by notifyDataSetChanged.
     */
    private final List<DownloadItem> items = new ArrayList<>();
    /**
     * clear rather than dispose keeps the container usable, so a recreated view can add its
     * subscription again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read from the arguments in onCreateView, before the adapter binds any row.
     */
    private boolean finished;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DownloadItem item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.info.fileName);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(status(item.info));
            // The fragment implements both interfaces; the cast only chooses which
            // ActionClickListener constructor is used for this page's kind.
            holder.itemView.setOnClickListener(finished ? new ActionClickListener((TopDownloadListener) DownloadsFragment.this, item)
                    : new ActionClickListener((DownloadListListener) DownloadsFragment.this, item));
            holder.itemView.setOnLongClickListener(row -> {
                PopupMenu menu = new PopupMenu(row.getContext(), row);
                menu.inflate(R.menu.download_item);
                // Open is offered only for a successful download and pause/resume only otherwise;
                // pause/resume is titled resume when the record is stopped or paused.
                boolean done = item.info.statusCode == StatusCode.STATUS_SUCCESS;
                menu.getMenu().findItem(R.id.download_open).setVisible(done);
                menu.getMenu().findItem(R.id.download_pause_resume).setVisible(!done)
                        .setTitle(StatusCode.isStatusStoppedOrPaused(item.info.statusCode) ? R.string.resume : R.string.download_pause);
                // As with the tap, the cast chooses the DownloadCallbackTask constructor for the
                // page's kind.
                menu.setOnMenuItemClickListener(finished ? new DownloadCallbackTask((DownloadListAdapter.FinishedClickListener) DownloadsFragment.this, item)
                        : new DownloadCallbackTask((DownloadListAdapter.QueueClickListener) DownloadsFragment.this, item));
                menu.show();
                // Returning true consumes the long press.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /** The open delete confirmation and the download it asks about. */
    public androidx.fragment.app.DialogFragment deleteDialog;
    public DownloadInfo downloadToDelete;
    public DownloadListViewModel viewModel;

    public static DownloadsFragment newInstance(boolean finished) {
        DownloadsFragment fragment = new DownloadsFragment();
        Bundle args = new Bundle();
        args.putBoolean("finished", finished);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments mean the queued page.
        finished = getArguments() != null && getArguments().getBoolean("finished");
        // AndroidViewModelFactory is needed to pass the Application to an AndroidViewModel; the
        // view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(DownloadListViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.download_list, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The intro text shows in the list's place while it has no rows.
        binding.recyclerView.setEmptyView(binding.tvdownloadintro1);
        binding.recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle, so the observer goes away in onDestroyView and a
        // recreated view does not add a second one.
        AppDatabase.getInstance(requireContext()).downloadDao().observeAllInfoAndPieces().observe(getViewLifecycleOwner(), this::show);
        // Held in disposables so the subscription ends with the view.
        disposables.add(BaseAlertDialog.events.subscribe(new MultiCallback(this)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so no dialog event reaches the fragment after its view is torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }

    /** The page's downloads, through the first commit's filters (queued; completed or failed), row maker and order. */
    private void show(List<InfoAndPieces> infos) {
        // Every database emission is processed from scratch: all records, then the page's filter,
        // then rows sorted newest-added first, then the whole list swapped.
        Observable<InfoAndPieces> all = Observable.fromIterable(infos);
        (finished ? all.filter(DispatchingHandler.sdkSource::test) : all.filter(LibraryCallbacks.KIND_2::test))
                .map(info -> (DownloadItem) TypedDispatcher.typeThree.apply(info))
                .toSortedList(new SortingComparator(new DownloadSorting(DownloadSorting.SortType.dateAdded, BaseSorting.Direction.DESC))::compare)
                .subscribe(page -> {
                    items.clear();
                    items.addAll(page);
                    adapter.notifyDataSetChanged();
                }, DispatchingHandler.sdkSource::accept);
    }

    /** What the record holds: its state (a failure with the message the download stored) and, once known, its size. */
    private String status(DownloadInfo info) {
        String state;
        // Checked in order: an HTTP error status wins, so a failed record is never shown as paused
        // or queued, and anything unmatched reads as queued.
        if (AdHelpers.isHttpErrorStatus(info.statusCode)) {
            // With a stored message "timeout" the text is the failed label plus ": timeout"; with
            // none, only the label.
            state = getString(R.string.download_failed) + (info.statusMsg == null ? "" : ": " + info.statusMsg);
        } else if (info.statusCode == StatusCode.STATUS_SUCCESS) {
            state = getString(R.string.download_completed);
        } else if (info.statusCode == StatusCode.STATUS_RUNNING) {
            state = getString(R.string.download_running);
        } else if (StatusCode.isStatusStoppedOrPaused(info.statusCode)) {
            state = getString(R.string.download_paused);
        } else {
            state = getString(R.string.download_queued);
        }
        // A negative total means the size is unknown and only the state shows; otherwise the short
        // size label follows after " · ".
        return info.totalBytes < 0 ? state : state + " · " + Formatter.formatShortFileSize(requireContext(), info.totalBytes);
    }

    /** A row's tap: a completed download's file opens in a viewer; any other is paused or resumed. */
    @Override
    public void onItemClicked(DownloadItem item) {
        // Every status but success, failed ones included, goes to pauseResumeDownload.
        if (item.info.statusCode != StatusCode.STATUS_SUCCESS) {
            viewModel.engine.pauseResumeDownload(item.info.id);
            return;
        }
        // The file path is built from the directory Uri's path and the record's file name.
        File file = new File(item.info.dirPath.getPath(), item.info.fileName);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        Intent view = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(AppUtils.toContentUri(requireContext(), Uri.fromFile(file)), type == null ? "*/*" : type);
        startActivity(Intent.createChooser(view, item.info.fileName));
    }

    /** The row menu's delete asks first (MultiCallback deletes on its answer); open, pause and resume act as a tap. */
    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        // Everything but delete goes through onItemClicked, which picks open or pause/resume from
        // the status.
        if (menuId != R.id.download_delete) {
            onItemClicked(item);
            return;
        }
        // Stored before the dialog shows, so whoever handles its answer can find the record.
        downloadToDelete = item.info;
        deleteDialog = BaseAlertDialog.newInstance(getString(R.string.delete), item.info.fileName, R.layout.dialog_delete_download,
                getString(R.string.delete), getString(R.string.cancel));
        deleteDialog.show(getChildFragmentManager(), "delete_download_dialog");
    }
}
