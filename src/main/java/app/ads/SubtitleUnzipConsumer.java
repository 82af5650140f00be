/*
 * Each accept call reopens zipFile with zip4j and no password. It then writes the entry named by
 * the header into the directory returned by getExternalFilesDir. That entry always lands under the
 * same fixed file name for a given variant. The two switch arms differ only in that name.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

/**
 * Extracts the entry named by a FileHeader from zipFile into the app's external files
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
                // obj must be a FileHeader, or the cast throws ClassCastException.
                FileHeader subFile = (FileHeader) obj;


                // A null holder throws NullPointerException here, before the archive is opened.
                Objects.requireNonNull(holder);
                try {
                    ZipFile zipArch = new ZipFile(file, null);

                    // The data directory's absolute path is passed as the type argument to
                    // getExternalFilesDir. String.valueOf turns a null result into the text
                    // "null".
                    zipArch.extractFile(subFile.getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    // A ZipException is only printed, and the completion message below is logged
                    // even after a failure.
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");

                return;
            // Any variant other than 0 takes this arm, which is identical except for the "1.srt"
            // output name.
            default:
                ServerAdapter.ServerViewHolder holder2 = this.callbacks;
                File file2 = this.zipFile;
                FileHeader subFile2 = (FileHeader) obj;


                Objects.requireNonNull(holder2);
                try {
                    ZipFile zipArch = new ZipFile(file2, null);

                    zipArch.extractFile(subFile2.getFileName(), String.valueOf(holder2.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");

                return;
        }
    }
}
