/*
 * Requests native ads through AdLoader and keeps the last one delivered in a static field, so
 * later code such as the exit dialog can read it with isLoaded and getNativeAd. A caller creates a
 * Builder, sets the ad unit id, the count and the listener, then calls load. The listener hears
 * once that loading has ended, either when the requested number of ads has arrived or when the
 * loader reports a failure.
 */
package com.bririlia.webviewpesanan.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads and keeps the newest one for the exit dialog.
 */
public class NativeAdManager {

    /**
     * Shared by every Builder and replaced by each ad that arrives. No shown code sets it back to
     * null, so once an ad has loaded, isLoaded stays true for the rest of the process.
     */
    private static NativeAd nativeAd;

    public static boolean isLoaded() {
        return nativeAd != null;
    }

    public static NativeAd getNativeAd() {
        return nativeAd;
    }

    public static class Builder {

        private final Activity activity;
        private String adUnitId;
        private int adCount = 1;
        private NativeAdListener listener;
        /**
         * Counts down from adCount as ads arrive, so the listener knows when the last one has
         * come.
         */
        private int remaining;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }

        public void setListener(NativeAdListener listener) {
            this.listener = listener;
        }

        /**
         * setListener must be called before load, because both callbacks call the listener without
         * a null check. remaining is reset here, so a Builder can be loaded again. With adCount 3,
         * remaining runs 3 → 2 → 1 → 0, and onComplete fires on the third ad.
         */
        public void load() {
            remaining = adCount;
            AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // Each new ad replaces the stored one, so with several ads only the last one
                    // delivered is kept.
                    nativeAd = ad;
                    // Loading ends with the last of adCount ads.
                    if (--remaining == 0) {
                        listener.onComplete();
                    }
                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int error) {
                    // A failure ends loading at once, whatever remaining still holds.
                    listener.onComplete();
                }
            });
            builder.build().loadAds(new AdRequest.Builder().build(), adCount);
        }
    }
}
