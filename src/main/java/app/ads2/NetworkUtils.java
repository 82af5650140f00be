/*
 * Reports whether the active network lacks transport type 1, answering true whenever the
 * connectivity service or the network's capabilities are unavailable.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtils {
    @SuppressLint("WrongConstant")
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) return true;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) return true;

        // A network with several transports answers false as long as one of them is type 1.
        return !networkCapabilities.hasTransport(1);
    }
}
