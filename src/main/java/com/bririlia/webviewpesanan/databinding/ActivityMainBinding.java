/*
 * Finds and holds the views of activity_main so an activity can reach the banner container, menu
 * button, title and WebView as fields. inflate builds the view tree and looks up each view once;
 * getRoot hands back the root for the caller to attach.
 */
package com.bririlia.webviewpesanan.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.istan.AlQuranTerjemahIndonesia.R;

/**
 * The view binding of activity_main.xml, written by hand.
 */
public final class ActivityMainBinding {

    private final LinearLayout rootView;
    public final LinearLayout bannerLayout;
    public final Button menuButton;
    public final TextView titleText;
    public final WebView webView;

    /**
     * Each lookup gives null if activity_main has no view with that id.
     */
    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        bannerLayout = rootView.findViewById(R.id.banner_layout);
        menuButton = rootView.findViewById(R.id.menu_button);
        titleText = rootView.findViewById(R.id.title_text);
        webView = rootView.findViewById(R.id.web_view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so it joins the window only
        // when the caller attaches getRoot(). The cast requires the layout's root to be a
        // LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
