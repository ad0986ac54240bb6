// Stand-in for the ads SDK's interstitial ad, obfuscated as j: it shows a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class j {

    public void show(Context context) {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
    }
}
