/*
 * Shows each FileManagerNode as a one-line text row, and lets ListAdapter work out the changes
 * between the lists the view model submits. A tap on a folder calls back into FileItem. FileItem
 * refreshes, and its LiveData then sends the new listing here through submitList.
 */
package com.lanbevel.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.FileManagerNode;

/** The folder's entries; a tap on a folder opens it. */
public class FileManagerAdapter extends ListAdapter<FileManagerNode, FileManagerAdapter.ViewHolder> {
    /**
     * Rows are matched by name (the node field) and redrawn only when the whole node differs by
     * equals, so a refresh that lists the same entries changes no rows.
     */
    public static final DiffUtil.ItemCallback<FileManagerNode> diffCallback = new DiffUtil.ItemCallback<FileManagerNode>() {
        @Override
        public boolean areItemsTheSame(FileManagerNode oldItem, FileManagerNode newItem) {
            return oldItem.node.equals(newItem.node);
        }

        @Override
        public boolean areContentsTheSame(FileManagerNode oldItem, FileManagerNode newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final FileItem viewModel;

    public FileManagerAdapter(FileItem viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which makes the cast hold.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileManagerNode node = getItem(position);
        holder.name.setText(node.node);
        // Disabled entries, files in folder-choosing mode, show greyed out.
        holder.name.setEnabled(node.enabled);
        // The listener is set on every bind, null for files, because holders are reused. Otherwise
        // a row that once showed a folder would keep opening it after being rebound to a file.
        holder.name.setOnClickListener(node.isFolder() ? v -> viewModel.openDirectory(node.node) : null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
