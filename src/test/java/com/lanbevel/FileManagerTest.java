/*
 * Opens the file manager as a directory chooser on a folder holding one file, creates a subfolder
 * through its add-folder dialog, and checks that folders are listed ahead of files. Clicking the
 * new folder's row opens it, and the select button returns the folder now open as the activity's
 * result data.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.io.File;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aNewFolderIsListedBeforeTheFilesAndOpeningItThenSelectingPicksIt() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads");
        // The root and its file must exist on disk before the activity builds its listing from
        // them.
        root.mkdirs();
        new File(root, "a.txt").createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(root.getPath(), null, FileManagerConfig.DIR_CHOOSER_MODE));
        Activity manager = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().get();

        manager.findViewById(R.id.add_folder).performClick();
        // Idling lets the posted dialog show so it can be found as the latest one; the second idle
        // lets the folder creation and list refresh run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.text_input)).setText("Movies");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> texts = AppDriver.waitFor(() -> AppDriver.texts(manager).contains("Movies") ? AppDriver.texts(manager) : null);
        // Folders sort ahead of files, so the new folder's text comes before the existing file's;
        // the list's contents are the failure message.
        assertTrue(texts.toString(), texts.indexOf("Movies") < texts.indexOf("a.txt"));
        RecyclerView list = manager.findViewById(R.id.file_list);
        // Position 0 is the new folder because folders sort first; clicking it makes it the
        // current directory, which select then returns.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        manager.findViewById(R.id.select).performClick();
        assertEquals(new File(root, "Movies").getPath(), shadowOf(manager).getResultIntent().getData().getPath());
    }
}
