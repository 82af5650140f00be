package com.lanbevel.ui.downloadmanager.ui.main;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.DownloadListBinding;
import app.downloads.sorting.BaseSorting;
import app.downloads.sorting.DownloadSorting;
import app.downloads.sorting.SortingComparator;
import status.StatusCode;

/** The Downloads tab: the queued downloads, then the completed ones, each by date added. */
public class DownloadsFragment extends Fragment {
    public DownloadListBinding binding;
    private final List<DownloadItem> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DownloadItem item = items.get(position);
            boolean done = item.info.statusCode == StatusCode.STATUS_SUCCESS;
            String size = item.info.totalBytes < 0 ? "" : " · " + Formatter.formatShortFileSize(holder.itemView.getContext(), item.info.totalBytes);
            ((TextView) holder.itemView).setText(item.info.fileName + " · "
                    + getString(done ? R.string.download_completed : R.string.download_queued) + size);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.download_list, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEmptyView(binding.tvdownloadintro1);
        binding.recyclerView.setAdapter(adapter);
        AppDatabase.getInstance(requireContext()).downloadDao().observeAllInfoAndPieces().observe(getViewLifecycleOwner(), this::show);
        return binding.getRoot();
    }

    private void show(List<InfoAndPieces> infos) {
        List<DownloadItem> queued = new ArrayList<>();
        List<DownloadItem> completed = new ArrayList<>();
        for (InfoAndPieces info : infos) {
            (StatusCode.isStatusCompleted(info.info.statusCode) ? completed : queued).add(new DownloadItem(info));
        }
        SortingComparator byDate = new SortingComparator(new DownloadSorting(DownloadSorting.SortType.dateAdded, BaseSorting.Direction.DESC));
        Collections.sort(queued, byDate);
        Collections.sort(completed, byDate);
        items.clear();
        items.addAll(queued);
        items.addAll(completed);
        adapter.notifyDataSetChanged();
    }

    /** The open delete confirmation and the download it asks about. */
    public androidx.fragment.app.DialogFragment deleteDialog;
    public com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo downloadToDelete;
    public DownloadListViewModel viewModel;
}
