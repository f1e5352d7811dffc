// Stand-in for the mobile-ads banner: a slot that shows a plain placeholder once loaded; no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner. */
    public void a(AdRequest request) {
        // Only sets text and a colour; the real banner requests and shows an ad.
        setText("Ad");
        setBackgroundColor(0xFFFFE082);
    }
}
