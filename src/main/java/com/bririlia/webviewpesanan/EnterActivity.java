/*
 * Shows the activity_enter layout and, when its enter_button is clicked, starts MainActivity on
 * top of itself. It does not finish itself, so this screen stays in the back stack beneath
 * MainActivity.
 */
package com.bririlia.webviewpesanan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.istan.AlQuranTerjemahIndonesia.R;

/**
 * The screen the splash and the menu's Home lead to; its button opens MainActivity.
 */
public class EnterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        findViewById(R.id.enter_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EnterActivity.this, MainActivity.class));
            }
        });
    }
}
