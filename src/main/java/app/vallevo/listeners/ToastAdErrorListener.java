package app.vallevo.listeners;

import android.widget.Toast;

import com.lanbevel.ui.vallevo.ValleVoActivity;

/**
 * A Vungle banner listener that only reacts to errors, by showing the error message in a short
 * toast. All other events are ignored.
 */
public class ToastAdErrorListener implements dg.n_2 {
    public final ValleVoActivity activity;

    public ToastAdErrorListener(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override // dg.n_2
    public void onError(String str, fg.a_2 adError) {
        StringBuilder message = android.support.v4.media.f_2.a("");
        message.append(adError.getMessage());
        // The toast is tied to the activity passed in, so it needs a live activity context.
        Toast.makeText(this.activity, message.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override // dg.n_2
    public void creativeId(String s) {
    }

    @Override // dg.n_2
    public void onAdClick(String s) {
    }

    @Override // dg.n_2
    public void onAdEnd(String s) {
    }

    @Override // dg.n_2
    public void onAdEnd(String s, boolean z, boolean z2) {
    }

    @Override // dg.n_2
    public void onAdLeftApplication(String s) {
    }

    @Override // dg.n_2
    public void onAdRewarded(String s) {
    }

    @Override // dg.n_2
    public void onAdStart(String s) {
    }

    @Override // dg.n_2
    public void onAdViewed(String s) {
    }
}
