/*
 * LiveData observer for suggestion submissions. A non-null Suggest dismisses the dialog and shows
 * a success toast, while null leaves the dialog open and shows nothing.
 */
package app.ui.home;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lanbevel.R;
import com.lanbevel.data.model.suggestions.Suggest;

import java.util.Objects;

public final class SuggestResultObserver implements Observer {
    public final int mode;
    public final HomeFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onChanged(Object o) {
        // Mode 0 shows the suggest_success string resource; any other mode, for example 3, takes
        // the default branch with a fixed English message.
        switch (mode) {
            case 0:
                final Fragment fragment = this.fragment;
                final Dialog dialog = this.dialog;
                final Suggest suggestFootball = (Suggest) o;
                // Throws NullPointerException if the observer was built with a null fragment, even
                // when the value is null.
                Objects.requireNonNull(fragment);
                if (suggestFootball != null) {
                    // The dialog is dismissed before the toast is shown, so the message appears
                    // over the fragment, not the dialog.
                    dialog.dismiss();
                    Toast.makeText(fragment.requireActivity(), R.string.suggest_success, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                final Fragment fragment1 = this.fragment;
                final Dialog dialog1 = this.dialog;
                final Suggest suggest = (Suggest) o;
                Objects.requireNonNull(fragment1);
                if (suggest != null) {
                    dialog1.dismiss();
                    Toast.makeText(fragment1.requireActivity(), "Your Suggestions has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public SuggestResultObserver(final HomeFragment fragment, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
