/*
 * Robolectric tests that drive the app from its launcher activity through the splash,
 * EnterActivity and MainActivity. Setting the shadowed ConnectivityManager's network decides
 * whether the ad stubs fill. Ads are seen only through their placeholders: a toast reading "Ad"
 * for each interstitial shown, and views with the text "Ad" for banners and native ads. start is
 * the shared entry path, while menuOpen and pick operate the side menu. Each next activity is
 * taken from the previous activity's shadow and checked to name the expected class before it is
 * built.
 */
package com.bririlia.webviewpesanan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bririlia.webviewpesanan.ads.AdConfig;
import com.istan.AlQuranTerjemahIndonesia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String PAGE = "file:///android_asset/webview/in.html";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Checks that the intent targets the expected class, then builds the activity and runs it
     * through setup, which creates, starts and resumes it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the manifest's launcher activity and follows it to the main screen. */
    private MainActivity start(boolean online) {
        // The flag is static, so it is reset here to keep a value set by an earlier start from
        // making the next assertion pass.
        AdConfig.interstitialLoaded = false;
        SplashActivity splash = open(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // SplashActivity must have loaded its interstitial during setup exactly when the network
        // is connected; tests that leave the shadow's default network pass true.
        assertEquals(online, AdConfig.interstitialLoaded);
        // Runs the splash's posted and delayed main-thread work, after which the progress bar must
        // be full and the splash finishing.
        ShadowLooper.idleMainLooper();
        assertEquals(100, ((RoundCornerProgressBar) splash.findViewById(R.id.progress_horizontal)).getProgress(), 0);
        assertTrue(splash.isFinishing());
        EnterActivity enter = open(EnterActivity.class, shadowOf(splash).getNextStartedActivity());
        enter.findViewById(R.id.enter_button).performClick();
        return open(MainActivity.class, shadowOf(enter).getNextStartedActivity());
    }

    private static boolean menuOpen(Activity activity) {
        // The menu builder wraps the content view's first child in a DrawerLayout whose child 1 is
        // the menu panel.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Forty 16 ms steps advance the clock about 640 ms, and computeScroll moves the drawer's
        // scroller each step, so an open or close animation has settled before the state is read.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(drawer.getChildAt(1));
    }

    /**
     * Opens the menu, clicks the item, checks that the menu closed again, and returns the intent
     * the item started, which is null when it starts nothing.
     */
    private static Intent pick(MainActivity main, int item) {
        main.findViewById(R.id.menu_button).performClick();
        assertTrue(menuOpen(main));
        main.findViewById(item).performClick();
        assertFalse(menuOpen(main));
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startOfflineFillsBarThenOpensEnterAndHidesBanner() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Offline, the banner container must be hidden rather than left empty.
        assertEquals(View.GONE, start(false).findViewById(R.id.banner_layout).getVisibility());
    }

    @Test
    public void startShowsPreloadedInterstitialThenMainPage() {
        MainActivity main = start(true);
        // The interstitial loaded by the splash is shown as MainActivity opens; the stub shows it
        // as an "Ad" toast.
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        assertEquals("Page Reader", text(main.findViewById(R.id.title_text)));
        WebView web = main.findViewById(R.id.web_view);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void bannersShowOnline() {
        MainActivity main = start(true);
        ViewGroup banner = main.findViewById(R.id.banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", text(banner.getChildAt(0)));
        assertEquals("Ad", text(((ViewGroup) main.findViewById(R.id.ads_view)).getChildAt(0)));
    }

    @Test
    public void interstitialAfterEveryThirdPageLoad() {
        WebView web = start(true).findViewById(R.id.web_view);
        int shown = ShadowToast.shownToastCount();
        for (int load = 1; load <= 6; load++) {
            shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
            // Integer division gives the expected extra count: loads 1 and 2 add 0, load 3 adds 1,
            // and load 6 adds 2.
            assertEquals(shown + load / 3, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void menuItemsCloseMenuAndOpenTheirScreens() {
        MainActivity main = start(true);
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        Intent share = pick(main, R.id.menu_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertEquals(store, pick(main, R.id.menu_rate).getDataString());
        assertEquals(main.getString(R.string.play_developer_page), pick(main, R.id.menu_more).getDataString());
        // Exit starts no activity; it shows a dialog instead, checked on the next line.
        assertNull(pick(main, R.id.menu_exit));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Activity info = open(InfoActivity.class, pick(main, R.id.menu_info));
        assertEquals("Page Reader\nVersion 1.10", text(info.findViewById(R.id.info_text)));
        Activity update = open(EnterUpdateActivity.class, pick(main, R.id.menu_update_info));
        assertEquals(update.getString(R.string.update_note), text(update.findViewById(R.id.update_text)));
        // Home opens EnterActivity and finishes MainActivity rather than leaving it below.
        open(EnterActivity.class, pick(main, R.id.menu_home));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backGoesThroughHistoryThenMenuThenExitDialogWhoseStayCloses() {
        MainActivity main = start(true);
        WebView web = main.findViewById(R.id.web_view);
        // Two history entries let the WebView go back, so the first back press must go to the
        // previous page instead of closing anything.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory(PAGE + "#top");
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        main.findViewById(R.id.menu_button).performClick();
        assertTrue(menuOpen(main));
        // With the menu open, back closes it first, and no exit dialog may appear yet.
        main.onBackPressed();
        assertFalse(menuOpen(main));
        assertNull(ShadowDialog.getLatestDialog());
        // With no history step pending and the menu closed, back now opens the exit dialog.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's native view shows the stored native ad, whose headline is "Ad" in the stub.
        assertEquals("Ad", text(dialog.findViewById(R.id.native_view)));
        dialog.findViewById(R.id.rate_button).performClick();
        assertFalse(dialog.isShowing());
    }
}
