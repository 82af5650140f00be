/*
 * Extracts one zip entry, passed in as a FileHeader, from the zip file into the app's external
 * files directory under the fixed name 1.ass. A ZipException is printed, and the completion
 * message is logged either way.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleUnzipConsumer2 implements Consumer {
    public final ServerAdapter.ServerViewHolder adapterHolder;
    public final File zipFile;

    @Override
    public final void accept(Object obj) {
        ServerAdapter.ServerViewHolder holder = this.adapterHolder;
        File target = this.zipFile;
        // Any object that is not a FileHeader throws ClassCastException here.
        AbstractFileHeader zipFile = (FileHeader) obj;

        try {
            // A null password opens the archive as unencrypted.
            ZipFile extractor = new ZipFile(target, null);
            // The entry is written under the fixed name 1.ass whatever its name inside the zip, so
            // readers can find the subtitle at a known path.
            extractor.extractFile(zipFile.getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }


        Log.i("TAG", "file unzip completed");
    }

    public SubtitleUnzipConsumer2(ServerAdapter.ServerViewHolder serverViewHolder, File file) {
        this.adapterHolder = serverViewHolder;
        this.zipFile = file;
    }
}
