/*
 * Shows the app's name and version in one text view, built once in onCreate.
 */
package com.bririlia.webviewpesanan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.istan.AlQuranTerjemahIndonesia.R;
import com.velbetor.jadwalsholatkiblatdanbacaan.BuildConfig;

/**
 * Shows the app's name and version.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        TextView infoText = findViewById(R.id.info_text);
        // The label comes from the app_name string and the version name in BuildConfig; with "Page
        // Reader" and version 1.10 it reads "Page Reader\nVersion 1.10", which AppTest checks.
        infoText.setText(getString(R.string.app_name) + "\nVersion " + BuildConfig.VERSION_NAME);
    }
}
