// Stand-in for the ads SDK's request: it fills while the device reports a connected network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;

public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public boolean canFill(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
