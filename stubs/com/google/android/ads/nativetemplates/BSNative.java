// Stand-in for the ads SDK's native ad view: it shows the ad as a plain block with its headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class BSNative extends TextView {

    public BSNative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setText(ad.getHeadline());
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF1565C0);
        setPadding(0, 60, 0, 60);
    }
}
