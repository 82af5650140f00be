/*
 * Broadcast receiver whose behaviour is fixed by kind at construction. With DEFAULT it forwards
 * five power and battery actions to DownloadManager2.getInstance(context).onPowerStateChanged();
 * any other kind reads a JSON array string from the broadcast's result extras and hands it,
 * parsed, to com.razorpay.a_2.a.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;

import org.json.JSONArray;

public class PowerStateReceiver extends BroadcastReceiver {

    public static final int DEFAULT = 0;
    public final int kind;

    public PowerStateReceiver(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case DEFAULT:
                String action = intent.getAction();
                // A null action, or any action outside the five listed, does nothing.
                if (action != null) {
                    switch (action) {
                        case Intent.ACTION_BATTERY_OKAY:
                        case Intent.ACTION_POWER_CONNECTED:
                        case Intent.ACTION_POWER_DISCONNECTED:
                        case Intent.ACTION_BATTERY_LOW:
                        case Intent.ACTION_BATTERY_CHANGED:
                            DownloadManager2.getInstance(context).onPowerStateChanged();
                            break;
                    }
                }
                break;
            default:
                // Hands the device token info of the broadcast result over to Razorpay
                Bundle bundle = getResultExtras(true);
                // With true, getResultExtras creates an empty bundle when none was set, so a
                // missing key is the usual empty case.
                if (bundle != null) {
                    String jsonInfoList = bundle.getString("device_token_info_list");
                    if (jsonInfoList != null) {
                        // A string that is not a JSON array throws JSONException, which the catch
                        // drops like any failure of the call, and no error is reported.
                        try {
                            com.razorpay.a_2.a(context, new JSONArray(jsonInfoList));
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
        }
    }
}
