/*
 * Called back with a loaded interstitial, which it writes into the given MainActivity's public
 * interstitialAd field, replacing any earlier one.
 */
package recovery.photo.app.listeners;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities.MainActivity;

import c.d.b.d.a.y.a_2;

/**
 * Keeps the loaded interstitial on MainActivity.
 */
public class InterstitialLoadCallback implements a_2.LoadCallback {
    public MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        this.activity.interstitialAd = ad;
    }
}
