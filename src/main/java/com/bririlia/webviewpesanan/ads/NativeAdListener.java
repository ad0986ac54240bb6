/*
 * Called by NativeAdManager.Builder when loading ends, either after its last ad or on a failure.
 */
package com.bririlia.webviewpesanan.ads;

/**
 * Told when a native ad request has ended, whether or not an ad loaded.
 */
public interface NativeAdListener {

    void onComplete();
}
