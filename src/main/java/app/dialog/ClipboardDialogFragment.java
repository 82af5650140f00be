/*
 * Shows the text items on the system clipboard as a pick list in an alert dialog with a Cancel
 * button. onCreateDialog reads ClipboardUtils.getClipData and loads the items into an
 * ArrayAdapter. ClipboardItemClickListener then reads that adapter and pushes the chosen text,
 * tagged with this fragment's tag, into ClipboardViewModel.events. The view model comes from the
 * host activity's ViewModelProvider, so anyone asking that activity for the same class gets the
 * same instance and its events.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;

import java.util.ArrayList;
import java.util.List;

import rx.EventSubject;
import util.ClipboardUtils;

public class ClipboardDialogFragment extends DialogFragment {

    public AppCompatActivity activity;
    public ClipboardViewModel viewModel;
    public ArrayAdapter<CharSequence> adapter;
    public static final int NONE = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only an AppCompatActivity host is kept; otherwise onCreateDialog falls back to
        // getActivity().
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, not the fragment, so the event stream survives this dialog being
        // dismissed or recreated.
        viewModel = new ViewModelProvider(getActivity()).get(ClipboardViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws a ClassCastException if the host activity is not an AppCompatActivity.
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.clipboard);
        // Cancel only closes the dialog and publishes nothing.
        builder.setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE);

        List<CharSequence> clipboardValues = new ArrayList<>();
        ClipData content = ClipboardUtils.getClipData(activity.getApplicationContext());
        if (content != null) {
            for(int index = 0; index < content.getItemCount(); index++) {
                ClipData.Item item = content.getItemAt(index);
                CharSequence value = item.getText();
                // Items without text, such as URI-only clips, are skipped, so the list can be
                // empty even when the clipboard holds something.
                if (value != null) {
                    clipboardValues.add(value);
                }
            }
        }

        // Kept in a field because ClipboardItemClickListener resolves the tapped row through it.
        adapter = new ArrayAdapter<>(activity, R.layout.item_clipboard_list);
        adapter.addAll(clipboardValues);
        builder.setAdapter(adapter, new ClipboardItemClickListener(this));

        return builder.create();
    }


    public class ClipboardEntry {

        public String tag;
        public String text;

        public ClipboardEntry(String tag, String text) {
            this.tag = tag;
            this.text = text;
        }
    }

    /**
     * The view model that publishes the clipboard entries picked by the user.
     */
    public static class ClipboardViewModel extends ViewModel {
        public final EventSubject<ClipboardEntry> events = new EventSubject<>();
    }
}
