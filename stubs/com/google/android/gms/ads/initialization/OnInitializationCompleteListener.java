// Stand-in for the mobile-ads SDK's initialization callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void a(InitializationStatus status);
}
