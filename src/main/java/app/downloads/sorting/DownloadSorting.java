/*
 * Pairs a sort column with a direction and compares two download items by that column.
 */
package app.downloads.sorting;

import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;

/** The order of the Downloads list: a column and a direction. */
public class DownloadSorting extends BaseSorting {
    public enum SortType {
        none, name, size, dateAdded;

        /**
         * Matches without regard to case, so SIZE gives size; null or an unknown value such as foo
         * gives none.
         */
        public static SortType fromValue(String value) {
            for (SortType type : values()) {
                if (type.toString().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return none;
        }

        /**
         * Compares by file name ignoring case, by total bytes or by last-modified time; none
         * always returns 0, so no direction can reorder it.
         */
        public int compare(DownloadItem item1, DownloadItem item2, Direction direction) {
            int result;
            switch (this) {
                case name:
                    result = item1.info.fileName.compareToIgnoreCase(item2.info.fileName);
                    break;
                case size:
                    result = Long.compare(item1.info.totalBytes, item2.info.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(item1.info.lastModify, item2.info.lastModify);
                    break;
                default:
                    return 0;
            }
            // Descending negates the ascending result. Sizes 100 and 200 give -1 ascending and 1
            // descending, which puts 200 first.
            return direction == Direction.ASC ? result : -result;
        }
    }

    public DownloadSorting(SortType sortType, Direction direction) {
        // Passes the constant's name, which fromValue maps back to the same constant.
        super(sortType.name(), direction);
    }
}
