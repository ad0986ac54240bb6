// Stand-in for the ads SDK's native ad: a placeholder whose headline is the word "Ad".
package com.google.android.gms.ads.nativead;

public class NativeAd {

    /**
     * This stub always returns "Ad", unlike the SDK, where the headline comes from the ad.
     */
    public String getHeadline() {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
