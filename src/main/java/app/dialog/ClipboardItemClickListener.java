/*
 * Publishes the tapped clipboard row: the position is looked up in the fragment's adapter and, if
 * non-null, sent as a ClipboardEntry carrying the fragment's tag and the text.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ClipboardItemClickListener implements DialogInterface.OnClickListener {

    public final ClipboardDialogFragment fragment;

    public ClipboardItemClickListener(ClipboardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CharSequence item = fragment.adapter.getItem(which);
        if (item == null) {
            return;
        }

        fragment.viewModel.events.onNext(fragment.new ClipboardEntry(fragment.getTag(), item.toString()));
    }
}
