/*
 * Holds ad state as static members, so every screen in the process shares one flag and one way to
 * check for a connected network.
 */
package com.bririlia.webviewpesanan.ads;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Ad state shared by the screens; ads only load while the device reports a connected network.
 */
public class AdConfig {

    // Set by SplashActivity once its interstitial has loaded; MainActivity then shows it first.
    public static boolean interstitialLoaded = false;

    public static boolean canLoadAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no network, and the && stops before
        // isConnected is called; a network that exists but is not connected also gives false.
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
    }
}
