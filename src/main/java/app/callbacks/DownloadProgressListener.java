/*
 * Shows the progress of one download in the given status text and progress bar, then on success
 * hands the finished file to the package installer. Method a turns each progress report into size
 * text, remaining seconds and a percentage. showCompletion handles the end of the download, with
 * either an error or the file's URI. The views are fixed at construction and must still be
 * attached when either method writes to them.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lanbevel.ui.base.BaseActivity;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;
import tasks.DownloadExtra;
import text.PathBuilder;
import app.ads2.AppUtils;

public class DownloadProgressListener extends com.download.library.a_2 {
    public final BaseActivity activity;
    public final LinearLayout panelOne;
    public final LinearLayout panelThree;
    public final LinearLayout panelTwo;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public DownloadProgressListener(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.panelOne = linearLayout;
        this.panelTwo = linearLayout2;
        this.panelThree = linearLayout3;
        this.progressBar = progressBar;
    }

    // Opens the downloaded APK in the system package installer.
    public boolean showCompletion(Throwable th, Uri uri, String str, DownloadExtra downloadExtra) {
        // A non-null error or a missing URI counts as failure, and the bar is left where it
        // stopped. Both branches return false.
        if (th != null || uri == null) {
            this.statusText.setText("Failed");
            return false;
        }
        this.statusText.setText("Completed");
        this.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(268435456);
        intent.addFlags(1);
        // The file is reached through the URI's path. FileProvider must be set up with the
        // authority com.lanbevel.provider and a path that covers the file, or getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.lanbevel.provider", new File(uri.getPath())), "application/vnd.android.package-archive");
        this.activity.startActivity(intent);
        return false;
    }

    @Override
    public void a(String str, long j2, long j3, long j4) {
        TextView textView = this.statusText;
        StringBuilder a2 = new StringBuilder("Downloaded:");
        int i2 = AppUtils.state;
        // Bytes are scaled by powers of 1024 and shown with one decimal in the device locale, so
        // 1536 gives 1.5KB and 5242880 gives 5.0MB. A negative count prints nothing after
        // Downloaded:.
        a2.append(j2 < 0 ? "" : j2 < 1024 ? String.format(Locale.getDefault(), "%.1fB", Double.valueOf(j2)) : j2 < 1048576 ? String.format(Locale.getDefault(), "%.1fKB", Double.valueOf(j2 / 1024.0d)) : j2 < 1073741824 ? String.format(Locale.getDefault(), "%.1fMB", Double.valueOf(j2 / 1048576.0d)) : String.format(Locale.getDefault(), "%.1fGB", Double.valueOf(j2 / 1.073741824E9d)));
        a2.append(" Remaining :");
        // Integer division drops the remainder, so 45999 shows as 45s.
        a2.append(j4 / 1000);
        a2.append("s");
        textView.setText(a2.toString());
        // The percentage is computed in float and truncated, so 512 of 2048 gives 25.
        this.progressBar.setProgress((int) (((((float) j2) * 1.0f) / ((float) j3)) * 100.0f));
        Timber.i(PathBuilder.build(new StringBuilder().append(" progress:").append(j2), " url:", str));
    }
}
