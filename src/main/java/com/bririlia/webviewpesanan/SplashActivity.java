/*
 * Shows a splash screen with a progress bar while ads are prepared, then opens EnterActivity and
 * finishes itself. onCreate starts a native ad load for later screens. It then either loads an
 * interstitial, when AdConfig.canLoadAds allows, or just plays the progress animation. A loaded
 * interstitial sets the shared AdConfig.interstitialLoaded flag, which MainActivity reads to show
 * the ad before its own setup. Navigation happens after the one-second animation, or at once if
 * the interstitial fails.
 */
package com.bririlia.webviewpesanan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bririlia.webviewpesanan.ads.AdConfig;
import com.bririlia.webviewpesanan.ads.NativeAdListener;
import com.bririlia.webviewpesanan.ads.NativeAdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.j;
import com.istan.AlQuranTerjemahIndonesia.R;

import lib.ads.admob.AdmobHelper;
import lib.ads.admob.listener.InterstitialListener;

public class SplashActivity extends AppCompatActivity {

    /**
     * Nothing here shows the interstitial; the flag set on load is what lets MainActivity show it
     * later.
     */
    private void loadInterstitialAd() {
        AdmobHelper.Interstitial adBuilder = new AdmobHelper.Interstitial(this);
        adBuilder.setAdRequest(new AdRequest.Builder().build());
        adBuilder.setAdUnitId(getString(R.string.admob_interstitial));
        adBuilder.setAdListener(new InterstitialListener() {
            @Override
            public void onClosed(j adResult) {

            }

            @Override
            public void onLoaded(j adResult) {
                // The flag guard lets only the first load animate and navigate, so a later
                // onLoaded call cannot start EnterActivity a second time.
                if (!AdConfig.interstitialLoaded) {
                    AdConfig.interstitialLoaded = true;
                    RoundCornerProgressBar progressBar = findViewById(R.id.progress_horizontal);
                    // Animates the bar's progress property from 0 to 100 over one second, slowing
                    // toward the end.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(progressBar, "progress", 0, 100);
                    animation.setDuration(1000); //in milliseconds
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.start();
                    // Adding the listener after start still works, because onAnimationEnd fires
                    // only when the one-second run ends.
                    animation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            startActivity(new Intent(SplashActivity.this, EnterActivity.class));
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailed(j adResult) {
                // On failure the flag stays false and the user moves on without waiting for the
                // animation.
                startActivity(new Intent(SplashActivity.this, EnterActivity.class));
                finish();
            }
        });
        adBuilder.load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        NativeAdManager.Builder adBuilder = new NativeAdManager.Builder(this);
        adBuilder.setAdUnitId(getString(R.string.admob_native));
        adBuilder.setAdCount(1);
        adBuilder.setListener(new NativeAdListener() {
            @Override
            public void onComplete() {
            }
        });
        adBuilder.load();
        if (AdConfig.canLoadAds(this)) {
            loadInterstitialAd();
        } else {
            // Without ads, the same one-second animation still runs before EnterActivity opens.
            RoundCornerProgressBar progressBar = findViewById(R.id.progress_horizontal);
            ObjectAnimator animation = ObjectAnimator.ofFloat(progressBar, "progress", 0, 100);
            animation.setDuration(1000); //in milliseconds
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    startActivity(new Intent(SplashActivity.this, EnterActivity.class));
                    finish();
                }
            });
        }
    }
}
