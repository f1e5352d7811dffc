// Stand-in for the mobile-ads SDK's start: there is nothing to start, so it reports done at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports completion synchronously, before initialize returns; the SDK calls back later.
        listener.a(new InitializationStatus());
    }
}
