// Stand-in for the ad helper library: no server is reached, and an ad is a plain "Ad" block.
package lib.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.j;

import lib.ads.admob.listener.BannerListener;
import lib.ads.admob.listener.InterstitialListener;
import lib.ads.admob.listener.InterstitialShowListener;

/**
 * Interstitial.load, once the network check passes, stores itself and a new j in the static fields
 * and reports onLoaded. showInterstitial uses that j once: it shows it, reports onClosed and
 * onFinished, then loads again; with none loaded it only calls onFinished. Banner.load fills its
 * container with a text block sized by getAdSize. Call setAdRequest and setAdListener before load.
 */
public class AdmobHelper {

    private static Interstitial interstitialLoader;
    private static j interstitial;

    /** In pixels, for a width in dp; 0 takes the screen's width. */
    public static Size getAdSize(Activity activity, int width) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Size(width > 0 ? (int) (width * metrics.density) : metrics.widthPixels, (int) (50 * metrics.density));
    }

    /** Shows the loaded interstitial, then loads the next one. */
    public static void showInterstitial(InterstitialShowListener listener) {
        if (interstitial == null) {
            listener.onFinished();
            return;
        }
        j shown = interstitial;
        interstitial = null;
        shown.show(interstitialLoader.context);
        interstitialLoader.adListener.onClosed(shown);
        listener.onFinished();
        interstitialLoader.load();
    }

    static class Ad {

        final Context context;
        AdRequest adRequest;

        Ad(Context context) {
            this.context = context;
        }

        public void setAdRequest(AdRequest adRequest) {
            this.adRequest = adRequest;
        }

        public void setAdUnitId(String adUnitId) {
        }
    }

    public static class Banner extends Ad {

        private LinearLayout adContainer;
        private Size adSize;
        private BannerListener adListener;

        public Banner(Context context) {
            super(context);
        }

        public void setAdContainer(LinearLayout adContainer) {
            this.adContainer = adContainer;
        }

        public void setAdSize(Size adSize) {
            this.adSize = adSize;
        }

        public void setAdListener(BannerListener adListener) {
            this.adListener = adListener;
        }

        public void load() {
            if (!adRequest.canFill(context)) {
                adListener.onFailed(AdRequest.ERROR_CODE_NETWORK_ERROR);
                return;
            }
            TextView ad = new TextView(context);
            ad.setText("Ad");
            ad.setTextColor(0xFFFFFFFF);
            ad.setBackgroundColor(0xFF1565C0);
            adContainer.removeAllViews();
            adContainer.addView(ad, adSize.getWidth(), adSize.getHeight());
            adListener.onLoaded();
        }
    }

    public static class Interstitial extends Ad {

        private InterstitialListener adListener;

        public Interstitial(Context context) {
            super(context.getApplicationContext());
        }

        public void setAdListener(InterstitialListener adListener) {
            this.adListener = adListener;
        }

        public void load() {
            if (!adRequest.canFill(context)) {
                adListener.onFailed(null);
                return;
            }
            interstitialLoader = this;
            interstitial = new j();
            adListener.onLoaded(interstitial);
        }
    }
}
