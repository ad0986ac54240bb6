// Stand-in for the ad helper library's interstitial load listener.
package lib.ads.admob.listener;

import com.google.android.gms.ads.j;

public interface InterstitialListener {

    void onClosed(j ad);

    void onLoaded(j ad);

    void onFailed(j ad);
}
