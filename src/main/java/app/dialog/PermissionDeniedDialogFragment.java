/*
 * Shows the permission-denied dialog through BaseDialogFragment.buildDialog. It passes the title
 * and warning strings and the yes and no strings. The two null arguments and the false flag go
 * through as given.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.lanbevel.R;

public class PermissionDeniedDialogFragment extends BaseDialogFragment {
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return buildDialog(getString(R.string.perm_denied_title),
                getString(R.string.perm_denied_warning),
                null,
                getString(R.string.yes),
                getString(R.string.no),
                null,
                false);
    }
}
