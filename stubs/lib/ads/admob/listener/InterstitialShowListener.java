// Stand-in for the ad helper library's listener of a shown interstitial.
package lib.ads.admob.listener;

public interface InterstitialShowListener {

    void onFinished();
}
