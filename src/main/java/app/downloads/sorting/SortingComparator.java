/*
 * Raw Comparator that orders download items by handing off to the sort type named by the stored
 * column, using the stored direction.
 */
package app.downloads.sorting;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public class SortingComparator implements Comparator {
    public DownloadSorting sorting;

    public SortingComparator(DownloadSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // An argument that is not a DownloadItem throws ClassCastException here.
        DownloadItem item1 = (DownloadItem) o1;
        DownloadItem item2 = (DownloadItem) o2;

        return DownloadSorting.SortType.fromValue(sorting.columnName).compare(item1, item2, sorting.direction);
    }
}
