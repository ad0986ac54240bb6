// Stand-in for the ads SDK's ad listener (the ad service is not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int error) {
    }
}
