/*
 * Builds a two-field form, link over file name, filled from the AddInitParams in the arguments. On
 * OK it writes the edited text back into those params and passes them to the view model on an I/O
 * thread. Only newInstance sets the "init_params" argument that onCreateDialog needs.
 * onCreateDialog also creates the fields that add later reads. A failure arrives on the I/O
 * thread, so it is posted to the main looper and shown there as a long toast.
 */
package com.lanbevel.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Shows the link and file name of a new download, editable, and adds it on OK. */
public class AddDownloadDialog extends DialogFragment {

    public AddDownloadViewModel viewModel;
    public AddInitParams params;
    public EditText url;
    public EditText fileName;

    /**
     * The params travel in the fragment's arguments rather than a field, so a dialog recreated by
     * the system can rebuild its form from them.
     */
    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        // Throws if the fragment was created without newInstance, because requireArguments needs
        // arguments to be set.
        params = requireArguments().getParcelable("init_params");
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        url = new EditText(requireContext());
        url.setText(params.url);
        fileName = new EditText(requireContext());
        fileName.setText(params.fileName);
        layout.addView(url);
        layout.addView(fileName);
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> add())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void add() {
        params.url = url.getText().toString();
        params.fileName = fileName.getText().toString();
        // The background lambda captures these locals rather than the fragment's fields, so it
        // does not depend on the fragment once the dialog has closed.
        AddInitParams toAdd = params;
        AddDownloadViewModel model = viewModel;
        // Taken now because requireContext throws once the fragment is detached, and the error
        // toast may run after the dialog is gone.
        Context appContext = requireContext().getApplicationContext();
        // Success is ignored and the returned disposable is not kept; only the error path has an
        // effect, turning the exception into its string for the toast.
        Completable.fromAction(() -> model.addDownload(toAdd)).subscribeOn(Schedulers.io()).subscribe(() -> {},
                e -> new Handler(Looper.getMainLooper()).post(
                        () -> Toast.makeText(appContext, String.valueOf(e), Toast.LENGTH_LONG).show()));
    }
}
