// Stand-in for the ads SDK's native ad loader: it fills with placeholders by AdRequest's rule.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private Context context;
    private NativeAd.OnNativeAdLoadedListener loadedListener;
    private AdListener adListener;

    public void loadAds(AdRequest request, int count) {
        if (!request.canFill(context)) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            return;
        }
        for (int i = 0; i < count; i++) {
            loadedListener.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {

        private final AdLoader loader = new AdLoader();

        /**
         * The ad unit id is ignored in this stub, unlike the ads SDK, which requests ads for that
         * unit.
         */
        public Builder(Context context, String adUnitId) {
            loader.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
