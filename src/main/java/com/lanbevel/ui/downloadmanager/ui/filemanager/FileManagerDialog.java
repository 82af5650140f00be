/*
 * Reads the FileManagerConfig from the "config" extra, gets its FileItem from a factory that
 * starts at config.path, and feeds the listing to the adapter. The select button returns the
 * current folder as a file URI, joined with the typed name in save mode, then finishes. A new
 * folder is named in inputNameDialog, and its positive button reaches onClick, which asks the view
 * model to create it.
 */
package com.lanbevel.ui.downloadmanager.ui.filemanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;

import app.filemanager.FileManagerClickListener;
import app.filemanager.FileManagerViewModelFactory;
import dialogs.AlertDialogFragment;

/** Browses the device's folders to pick a file or a folder, or to create a folder; the pick is the result. */
public class FileManagerDialog extends AppCompatActivity implements AlertDialogFragment.OnClickListener {
    public static final String TAG_CONFIG = "config";
    public FileItem viewModel;
    public Binding binding;
    public AlertDialogFragment inputNameDialog;

    /** The screen's views that the listeners read. */
    public static class Binding {
        public EditText fileName;
        public View rootLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager_dialog);
        // The extra must be present; without it the next line fails on config.path.
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(TAG_CONFIG);
        // ViewModelProvider keeps the FileItem across configuration changes, so the factory's
        // start path applies only on first creation; after a rotation the folder being browsed is
        // kept.
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(this, config, config.path)).get(FileItem.class);
        binding = new Binding();
        binding.fileName = findViewById(R.id.file_name);
        binding.rootLayout = findViewById(R.id.root_layout);
        // The name field exists only when saving a new file.
        binding.fileName.setVisibility(config.showMode == FileManagerConfig.SAVE_FILE_MODE ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        FileManagerAdapter adapter = new FileManagerAdapter(viewModel);
        list.setAdapter(adapter);
        // Bound to this activity's lifecycle, so new listings arrive only while it is started and
        // observing stops when it is destroyed.
        viewModel.childNodes.observe(this, adapter::submitList);
        findViewById(R.id.add_folder).setOnClickListener(new FileManagerClickListener(this, 0));
        findViewById(R.id.system_picker).setOnClickListener(new FileManagerClickListener(this, 1));
        findViewById(R.id.select).setOnClickListener(v -> {
            File result = viewModel.curDir;
            if (config.showMode == FileManagerConfig.SAVE_FILE_MODE)
                result = new File(result, binding.fileName.getText().toString().trim());
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(result)));
            finish();
        });
    }

    public boolean isFileNameValid() {
        // True when the name has at least one non-space character; "   " gives false.
        return binding.fileName.getText().toString().trim().length() > 0;
    }

    @Override
    public void onClick(AlertDialogFragment dialog, int which) {
        // Only the positive button of the dialog held in inputNameDialog acts; the typed name is
        // used untrimmed.
        if (dialog == inputNameDialog && which == DialogInterface.BUTTON_POSITIVE) {
            EditText name = dialog.getDialog().findViewById(R.id.text_input);
            viewModel.createDirectory(name.getText().toString());
        }
    }
}
