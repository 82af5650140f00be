package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import app.download.dispatch.DownloadDispatcher;
import app.download.task.DownloadCallbackTask;

/** The download settings, opened from the settings: the folder new downloads are saved in, chosen in the app's file manager. */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {
    /** The request code of the folder picker. */
    public static final int requestCode = 1;

    /** The setting the picked folder is saved under. */
    public String dirChooserPrefKey;
    public final DirChooserLauncher dirChooserLauncher = new DirChooserLauncher();

    /** Opens the file manager to pick a folder, starting at a folder. */
    public final class DirChooserLauncher {
        public void launch(Uri initialDir, Bundle options) {
            startActivityForResult(new Intent(requireContext(), FileManagerDialog.class).putExtra(FileManagerDialog.TAG_CONFIG,
                    new FileManagerConfig(initialDir.getPath(), null, FileManagerConfig.DIR_CHOOSER_MODE)), requestCode);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference saveIn = new Preference(requireContext());
        saveIn.setKey(getString(R.string.pref_key_save_downloads_in));
        saveIn.setTitle(R.string.save_downloads_in);
        String current = DownloadDispatcher.getPreferenceStore(requireContext()).getDownloadDirectory();
        saveIn.setSummary(Uri.parse(current).getPath());
        saveIn.setOnPreferenceClickListener(new DownloadCallbackTask(this, Uri.parse(current)));
        screen.addPreference(saveIn);
        setPreferenceScreen(screen);
    }

    /** The page opens over the settings: it hides them and takes their touches. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TypedValue background = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        view.setBackgroundResource(background.resourceId);
        view.setClickable(true);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (code == requestCode && data != null && data.getData() != null && dirChooserPrefKey != null) {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(dirChooserPrefKey, data.getData().toString()).apply();
            Preference saveIn = findPreference(dirChooserPrefKey);
            if (saveIn != null) {
                saveIn.setSummary(data.getData().getPath());
            }
        }
    }
}
