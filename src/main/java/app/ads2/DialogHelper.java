/*
 * Static helpers that each build and show one dialog. Most follow the same steps:
 * DialogFactory.createDialog inflates a layout, WindowUtils.createColoredParams and
 * DialogWindowCopier.copyAttributes prepare window parameters, the size is set to wrap content,
 * DialogViewHelper.attachClickAndFind wires bt_getcode and finds bt_close, and
 * ClickDialogOpener.showDialog shows the dialog with those parameters. Dialogs that use both calls
 * pass them consecutive numbers, such as 3 and 4 for the login error, and no number repeats across
 * the class. showWatchToUnlock and showServers build their dialogs directly instead.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;

import java.util.List;

import app.ads.SettingsDialogClickListener;
import app.ads3.ClickDialogOpener;
import app.ads3.DialogFactory;
import app.ads3.DialogViewHelper;
import app.ads3.DialogWindowCopier;
import app.ads3.WindowUtils;
import model.StreamSource;

public class DialogHelper {
    public static boolean isAlreadyShowDisclaimer = false;

    /**
     * An episode row's watch-to-unlock dialog: its watch-ads button gets the row's listener for the
     * dialog, Go premium opens the settings and Close dismisses it.
     */
    public static void showWatchToUnlock(Context context, java.util.function.Function<Dialog, View.OnClickListener> watch) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.watch_to_unlock);
        // watch.apply runs once with this dialog before it is shown, so the returned listener gets
        // a handle on the dialog it sits in.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(watch.apply(dialog));
        // Go premium uses SettingsDialogClickListener with 0; showWifiWarning passes 1 to the same
        // class.
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(context, dialog, 0));
        // Close uses DialogDismissClickListener with 0 instead of the attachClickAndFind path the
        // other dialogs take.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ads3.DialogDismissClickListener(dialog, 0));
        dialog.show();
    }

    public static void showLoginError(Context context) {
        // The last argument is true here and in most dialogs; showAdsFailed and showPremium pass
        // false.
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_error_login, true);

        // Parameters are built from the dialog's window and passed to copyAttributes before the
        // size is overridden, so the wrap-content size set next is the one showDialog receives.
        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, the constant the other methods name.
        params.width = -2;
        params.height = -2;

        // Despite the variable name this is the bt_getcode view; attachClickAndFind takes it with
        // the bt_close id and returns the view that showDialog then gets.
        View closeButton = dialog.findViewById(R.id.bt_getcode);
        var closeActiveView = DialogViewHelper.attachClickAndFind(dialog, 3, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 4, closeActiveView, params);
    }

    public static void showPaymentError(Context context) {
        // Same steps as showLoginError, with its own layout and the numbers 6 and 7.
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_error_payment, true);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = -2;
        params.height = -2;

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        var closeActiveView = DialogViewHelper.attachClickAndFind(dialog, 6, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 7, closeActiveView, params);
    }

    public static void showAdsFailed(Context context) {
        // Same steps as the error dialogs, but with false as the last createDialog argument and
        // the numbers 21 and 22.
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_ads_failed, false);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        View activeButton = DialogViewHelper.attachClickAndFind(dialog, 21, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 22, activeButton, params);
    }

    public static void showNoDownload(Context context, String message) {
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_about_no_download, true);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The lookup relies on createDialog having set the layout; the caller's message is in
        // place before showDialog runs.
        TextView textMessage = dialog.findViewById(R.id.download_message);
        textMessage.setText(message);

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        var closeActiveView = DialogViewHelper.attachClickAndFind(dialog, 12, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 13, closeActiveView, params);
    }

    public static void showNoStream(Context context) {
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_about_no_stream, true);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        var closeActiveView = DialogViewHelper.attachClickAndFind(dialog, 15, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 16, closeActiveView, params);
    }

    /** The servers of an episode's videos, by name; the listener gets the position of the one picked. */
    public static void showServers(Context context, List<StreamSource> videos, DialogInterface.OnClickListener listener) {
        // servers keeps the order of videos, so the position the listener receives indexes videos
        // directly; an empty list gives a titled dialog with no items.
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            servers[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_server).setItems(servers, listener).show();
    }

    public static void showNoStreamEpisode(Context context) {
        // Same steps as showNoStream, with its own layout and the numbers 23 and 24.
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_about_no_stream_episode, true);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        var closeActiveView = DialogViewHelper.attachClickAndFind(dialog, 23, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 24, closeActiveView, params);
    }

    public static void showNoTrailer(Context context) {
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_no_trailer, true);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // This layout is handled without bt_getcode: bt_close goes straight to showDialog and
        // attachClickAndFind is not called.
        View closeButton = dialog.findViewById(R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 5, closeButton, params);
    }

    public static void showPremium(Context context) {
        // false as the last argument, like showAdsFailed.
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_premuim, false);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        var closeActiveView = DialogViewHelper.attachClickAndFind(dialog, 10, closeButton, R.id.bt_close);

        ClickDialogOpener.showDialog(dialog, 11, closeActiveView, params);
    }

    public static void showWifiWarning(final Context context) {
        Dialog dialog = DialogFactory.createDialog(context, 1, R.layout.dialog_about_wifi, true);

        WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, dialog.getWindow());
        DialogWindowCopier.copyAttributes(dialog, params);

        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View closeButton = dialog.findViewById(R.id.bt_getcode);
        // bt_getcode opens the settings through SettingsDialogClickListener with 1 in place of
        // attachClickAndFind; bt_close is passed to showDialog as in showNoTrailer.
        closeButton.setOnClickListener(new SettingsDialogClickListener(context, dialog, 1));

        View closeButtonButton = dialog.findViewById(R.id.bt_close);
        ClickDialogOpener.showDialog(dialog, 14, closeButtonButton, params);
    }
}
