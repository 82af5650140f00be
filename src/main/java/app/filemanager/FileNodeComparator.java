/*
 * Orders file manager nodes with folders ahead of files and names breaking ties, through one
 * shared instance.
 */
package app.filemanager;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Comparator;

public final class FileNodeComparator implements Comparator{
    public static final FileNodeComparator INSTANCE = new FileNodeComparator();

    // Folders first, then by name
    @Override
    public final int compare(Object o1, Object o2) {
        FileManagerNode lhs = (FileManagerNode) o1;
        FileManagerNode rhs = (FileManagerNode) o2;
        DiffUtil.ItemCallback<FileManagerNode> diffCallback = com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerAdapter.diffCallback;
        int nameCompare = lhs.node.compareTo(rhs.node);
        // The arguments are swapped so that a folder comes first: if lhs is a folder and rhs a
        // file, compare(false, true) gives -1 and lhs goes first.
        int isFolderCompare = Boolean.compare(rhs.isFolder(), lhs.isFolder());
        return isFolderCompare != 0 ? isFolderCompare : nameCompare;
    }
}
