/*
 * Handles clicks in the file manager dialog, with the mode fixed at construction choosing the
 * action. Mode 0 opens a prompt for a new folder name, unless one is already showing under its
 * tag. Any other mode launches a system document picker chosen by the dialog's configured show
 * mode, and passes the typed file name when creating a file. If no app can handle the picker, a
 * brief snackbar is shown instead of crashing.
 */
package app.filemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.android.material.snackbar.Snackbar;

import dialogs.AlertDialogFragment;

public final class FileManagerClickListener implements View.OnClickListener {
    public final int mode;
    public final FileManagerDialog dialog;

    public FileManagerClickListener(FileManagerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }


    @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            FileManagerDialog fileManager = this.dialog;
            // The lookup uses the same tag the prompt is shown under, so a second tap while the
            // prompt is open does not stack another one.
            if (fileManager.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
               fileManager.inputNameDialog = AlertDialogFragment.newInstance(fileManager.getString(R.string.dialog_new_folder_title), null, R.layout.dialog_text_input, fileManager.getString(R.string.ok), fileManager.getString(R.string.cancel), null, false);
               fileManager.inputNameDialog.show(fileManager.getSupportFragmentManager(), "input_name_dialog");
            }
            break;
         default:
            FileManagerDialog fileDialog = this.dialog;
            FileManagerConfig config = fileDialog.viewModel.config;
            String mimeType = config.mimeType;
            Intent intent;
            int requestCode;
            // Opens the system file picker matching the configured mode
            switch (config.showMode) {
               case 0:
                  intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                  intent.addCategory("android.intent.category.OPENABLE");
                  intent.setType(mimeType != null ? mimeType : "*/*");
                  // Each picker uses its own request code (open 2, tree 3, create 1), so the
                  // result can be told apart when it comes back to the dialog.
                  requestCode = 2;
                  break;
               case 1:
                  intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                  requestCode = 3;
                  break;
               case 2:
                  // Create mode stops here without opening a picker when the dialog rejects the
                  // typed name.
                  if (!fileDialog.isFileNameValid()) {
                     return;
                  }

                  intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                  intent.addCategory("android.intent.category.OPENABLE");
                  // Create falls back to a generic binary type, and the typed name becomes the
                  // suggested document title.
                  intent.setType(mimeType != null ? mimeType : "application/octet-stream");
                  intent.putExtra("android.intent.extra.TITLE", fileDialog.binding.fileName.getText().toString());
                  requestCode = 1;
                  break;
               // Any show mode other than 0, 1 or 2 leaves the click without effect.
               default:
                  return;
            }

            intent.setFlags(67);

            try {
               fileDialog.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException exception) {
               Snackbar.make(fileDialog.binding.rootLayout, R.string.system_file_manager_not_found, -1).show();
            }
      }

   }
}
