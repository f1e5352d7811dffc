// Stand-in for the mobile-ads interstitial (c.d.b.d.a.y.a_2): a load hands a placeholder ad to the
// callback; no real ads.
package c.d.b.d.a.y;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class a_2 {

    public interface LoadCallback {
        void onAdLoaded(a_2 ad);
    }

    public static void b(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Calls back at once, on the caller's thread, and never fails. The SDK loads over the
        // network and calls back later.
        callback.onAdLoaded(new a_2());
    }
}
