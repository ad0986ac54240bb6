/*
 * Hosts a local HTML page in a WebView, with a top bar, a slide-out menu and AdMob ads. onCreate
 * inflates the view binding, then sets up the title, WebView, banner and drawer. It does this at
 * once, or only after an interstitial finishes when SplashActivity has set the shared
 * AdConfig.interstitialLoaded flag. The native ad load starts in both cases, and that ad is reused
 * later in the exit dialog. pageLoadCount counts finished page loads across the activity's life to
 * pace further interstitials. Back presses go through WebView history first, then the drawer
 * check, then the exit dialog.
 */
package com.bririlia.webviewpesanan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import b.d.a.c;
import b.d.a.d;
import b.d.a.e;

import com.bririlia.webviewpesanan.ads.AdConfig;
import com.bririlia.webviewpesanan.ads.NativeAdListener;
import com.bririlia.webviewpesanan.ads.NativeAdManager;
import com.bririlia.webviewpesanan.databinding.ActivityMainBinding;
import com.google.android.ads.nativetemplates.BSNative;
import com.google.android.gms.ads.AdRequest;
import com.istan.AlQuranTerjemahIndonesia.R;

import lib.ads.admob.AdmobHelper;
import lib.ads.admob.listener.BannerListener;
import lib.ads.admob.listener.InterstitialShowListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before any setup runs; loadBannerAd and setupDrawer pass it
     * to the banner builders.
     */
    private Context context;
    private ActivityMainBinding binding;
    /**
     * Assigned in setupDrawer, so it stays null until setup has run, which may wait on the
     * interstitial.
     */
    private d drawer;
    /**
     * Finished page loads since the last interstitial; reset to 0 each time it reaches the
     * configured interval.
     */
    private int pageLoadCount = 0;

    /**
     * Builds the exit dialog from dialog_exit and fills its native template only if
     * NativeAdManager already holds a loaded ad; otherwise the template stays as inflated.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        BSNative nativeView = view.findViewById(R.id.native_view);
        if (NativeAdManager.isLoaded()) {
            nativeView.setNativeAd(NativeAdManager.getNativeAd());
        }
        Button rateButton = view.findViewById(R.id.rate_button);
        Button shareButton = view.findViewById(R.id.share_button);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rate_button only closes the dialog and leaves the activity running.
                dialog.dismiss();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_button ends the whole process at once, bypassing the normal activity
                // finish path.
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * Loads a banner into bannerLayout, sized by AdmobHelper.getAdSize. The container is shown on
     * load and set to GONE on failure, so a failed ad takes no layout space.
     */
    private void loadBannerAd() {
        AdmobHelper.Banner adBuilder = new AdmobHelper.Banner(context);
        adBuilder.setAdRequest(new AdRequest.Builder().build());
        adBuilder.setAdUnitId(getString(R.string.admob_banner));
        adBuilder.setAdContainer(binding.bannerLayout);
        adBuilder.setAdSize(AdmobHelper.getAdSize(this, 0));
        adBuilder.setAdListener(new BannerListener() {
            @Override
            public void onFailed(int error) {
                binding.bannerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded() {
                binding.bannerLayout.setVisibility(View.VISIBLE);
            }
        });
        adBuilder.load();
    }

    private void setupDrawer() {
        e drawerBuilder = new e(this);
        drawerBuilder.b(false);
        drawerBuilder.a(false);
        drawerBuilder.a(c.LEFT);
        drawerBuilder.a(R.layout.drawer_layout);
        // drawer is assigned here, before the menu listeners below read it when clicked.
        drawer = drawerBuilder.a();
        AdmobHelper.Banner ad = new AdmobHelper.Banner(context);
        ad.setAdRequest(new AdRequest.Builder().build());
        ad.setAdUnitId(getString(R.string.admob_banner));
        // drawer_layout must contain a LinearLayout with id ads_view, or this line fails.
        ad.setAdContainer(drawer.getLayout().findViewById(R.id.ads_view));
        ad.setAdSize(AdmobHelper.getAdSize(this, 0));
        // Both callbacks are empty, so the drawer banner's container visibility does not change on
        // success or failure.
        ad.setAdListener(new BannerListener() {
            @Override
            public void onFailed(int error) {

            }

            @Override
            public void onLoaded() {

            }
        });
        ad.load();
        int[] ids = {R.id.menu_home, R.id.menu_share, R.id.menu_rate, R.id.menu_more, R.id.menu_info, R.id.menu_update_info, R.id.menu_exit};
        // menuId is final, so each listener captures its own id; the switch below picks the action
        // from it.
        for (final int menuId : ids) {
            drawer.getLayout().findViewById(menuId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawer.a(true);
                    switch (menuId) {
                        case R.id.menu_home:
                            startActivity(new Intent(MainActivity.this, EnterActivity.class));
                            // Finishing removes MainActivity from the back stack, so backing out
                            // of EnterActivity does not return here.
                            finish();
                            break;
                        case R.id.menu_share:
                            // The link is built from the package name: package x gives the store
                            // URL ending in id=x.
                            String shareBody = "Download " + getString(R.string.app_name)
                                    + " for Whatsapp in : \nhttps://play.google.com/store/apps/details?id="
                                    + getPackageName();
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.setType("text/plain");
                            // The send intent is started directly, without a chooser wrapper.
                            startActivity(sharingIntent);
                            break;
                        case R.id.menu_rate:
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            break;
                        case R.id.menu_update_info:
                            startActivity(new Intent(MainActivity.this, EnterUpdateActivity.class));
                            break;
                        case R.id.menu_more:
                            Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_developer_page)));
                            startActivity(more);
                            break;
                        case R.id.menu_info:
                            startActivity(new Intent(MainActivity.this, InfoActivity.class));
                            break;
                        case R.id.menu_exit:
                            showExitDialog();
                            break;
                    }
                }
            });
        }
        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.b(true);
            }
        });
    }

    /**
     * Requests one native ad. The empty onComplete means nothing here reacts to it, and
     * showExitDialog uses the ad only if loading has finished by then.
     */
    private void loadNativeAd() {
        NativeAdManager.Builder adBuilder = new NativeAdManager.Builder(this);
        adBuilder.setAdUnitId(getString(R.string.admob_native));
        adBuilder.setAdCount(1);
        adBuilder.setListener(new NativeAdListener() {
            @Override
            public void onComplete() {
            }
        });
        adBuilder.load();
    }

    private void setAppTitle() {
        binding.titleText.setText(getString(R.string.app_name));
    }

    private void setupWebView() {
        // Loads the page bundled in the app's assets under webview/in.html.
        binding.webView.loadUrl("file:///android_asset/webview/in.html");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.toString());
                return true;
            }
        });
        binding.webView.requestFocus();

        // Replaces the client set above; shows an interstitial every few page loads.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoadCount++;
                // The interval comes from a resource integer. With a value of 3, the interstitial
                // is requested after the 3rd, 6th and 9th finished loads, because the counter
                // returns to 0 after each match.
                if (pageLoadCount == getResources().getInteger(R.integer.admob_interstitial_interval)) {
                    AdmobHelper.showInterstitial(new InterstitialShowListener() {
                        @Override
                        public void onFinished() {

                        }
                    });
                    pageLoadCount = 0;
                }
            }
        });
    }

    /**
     * Back first steps through WebView history. Only when there is none does it consult the
     * drawer, then it falls back to the exit dialog instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (drawer.a()) {
                drawer.a(true);
            } else {
                showExitDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With a preloaded interstitial, the screen is set up once the ad is done.
        if (AdConfig.interstitialLoaded) {
            AdmobHelper.showInterstitial(new InterstitialShowListener() {
                @Override
                public void onFinished() {
                    setAppTitle();
                    setupWebView();
                    loadBannerAd();
                    setupDrawer();
                }
            });
        } else {
            setAppTitle();
            setupWebView();
            loadBannerAd();
            setupDrawer();
        }
        // Runs right away in either branch, so the native ad can load while the interstitial is on
        // screen.
        loadNativeAd();
    }
}
