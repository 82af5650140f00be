package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.lanbevel.R;

import app.download.task.DownloadCallbackTask;

/** The download settings: the folder new downloads are saved in, chosen with the system folder picker. */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {
    /** The request code of the folder picker. */
    public static final int requestCode = 1;

    /** The setting the picked folder is saved under. */
    public String dirChooserPrefKey;
    public final DirChooserLauncher dirChooserLauncher = new DirChooserLauncher();

    /** Opens the system folder picker at a folder. */
    public final class DirChooserLauncher {
        public void launch(Uri initialDir, Bundle options) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (initialDir != null) {
                intent.putExtra("android.provider.extra.INITIAL_URI", initialDir);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference saveIn = new Preference(requireContext());
        saveIn.setKey(getString(R.string.pref_key_save_downloads_in));
        saveIn.setTitle(R.string.downloads);
        String current = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(saveIn.getKey(), null);
        saveIn.setSummary(current);
        saveIn.setOnPreferenceClickListener(new DownloadCallbackTask(this, current == null ? null : Uri.parse(current)));
        screen.addPreference(saveIn);
        setPreferenceScreen(screen);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (code == requestCode && data != null && data.getData() != null && dirChooserPrefKey != null) {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(dirChooserPrefKey, data.getData().toString()).apply();
            Preference saveIn = findPreference(dirChooserPrefKey);
            if (saveIn != null) {
                saveIn.setSummary(data.getData().toString());
            }
        }
    }
}
