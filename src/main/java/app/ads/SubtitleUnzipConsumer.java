package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;

import failures.UnzipException;
import subtitles.SubtitleDownload;
import zip.ZipArchive;

/**
 * Extracts the entry named by a SubtitleDownload from zipFile into the app's external files
 * directory.
 */
public final class SubtitleUnzipConsumer implements java.util.function.Consumer {
    // 0 extracts the subtitle as "1.vtt", any other value as "1.srt"
    public final int variant;
    public final ServerAdapter.ServerViewHolder callbacks;
    public final File zipFile;

    public SubtitleUnzipConsumer(ServerAdapter.ServerViewHolder holder, File file, int i) {
        this.variant = i;
        this.callbacks = holder;
        this.zipFile = file;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ServerAdapter.ServerViewHolder holder = this.callbacks;
                File file = this.zipFile;
                // obj must be a SubtitleDownload, or the cast throws ClassCastException.
                SubtitleDownload subFile = (SubtitleDownload) obj;


                // A null holder throws here, before any extraction.
                Objects.requireNonNull(holder);
                try {
                    ZipArchive zipArch = new ZipArchive(file, null);

                    // getExternalFilesDir returns null when external storage is unavailable.
                    // String.valueOf then turns that into the literal path "null".
                    zipArch.extractFile(subFile.path, String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (UnzipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");

                return;
            // Every non-zero variant takes this branch and writes "1.srt" into the same directory.
            default:
                ServerAdapter.ServerViewHolder holder2 = this.callbacks;
                File file2 = this.zipFile;
                SubtitleDownload subFile2 = (SubtitleDownload) obj;


                Objects.requireNonNull(holder2);
                try {
                    ZipArchive zipArch = new ZipArchive(file2, null);

                    zipArch.extractFile(subFile2.path, String.valueOf(holder2.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (UnzipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");

                return;
        }
    }
}
