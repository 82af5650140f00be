/*
 * Builds an alert dialog that names a finished download, its folder and its size, using values
 * packed into the fragment's arguments.
 */
package app.downloads.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.Formatter;

import androidx.fragment.app.DialogFragment;

/** The details of a finished download: its file, folder and size. */
public class DownloadDetails extends DialogFragment {
    /** Read by the finished list's filter (DispatchingHandler) so that this class is initialised first. */
    public static int t;

    /**
     * The values go into the arguments bundle rather than into fields, so they are back when the
     * system recreates the fragment; these keys must match the ones onCreateDialog reads.
     */
    public static DownloadDetails newInstance(String fileName, String dirPath, long totalBytes) {
        DownloadDetails dialog = new DownloadDetails();
        Bundle args = new Bundle();
        args.putString("file_name", fileName);
        args.putString("dir_path", dirPath);
        args.putLong("total_bytes", totalBytes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment was made without newInstance, because it then has no arguments.
        Bundle args = requireArguments();
        long size = args.getLong("total_bytes");
        // A negative size leaves out the size line. For example, -1 shows only the folder, while 0
        // or more adds a second line with the formatted size.
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("file_name"))
                .setMessage(args.getString("dir_path") + (size < 0 ? "" : "\n" + Formatter.formatShortFileSize(requireContext(), size)))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
