/*
 * Shows the fixed activity_enter_update layout and has no other behaviour.
 */
package com.bririlia.webviewpesanan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.istan.AlQuranTerjemahIndonesia.R;

/**
 * Shows a short note on updating the app.
 */
public class EnterUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_update);
    }
}
