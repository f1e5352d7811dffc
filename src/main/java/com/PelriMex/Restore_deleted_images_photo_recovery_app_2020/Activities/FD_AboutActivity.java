/*
 * Shows the about layout, requests a banner ad for its AdView, and closes the screen when the
 * framework's home/up item is chosen.
 */
package com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import b.b.c.l;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FD_AboutActivity extends l {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define R.id.adView, or findViewById returns null and the next line
        // throws.
        setContentView(R.layout.fd_activity_about);
        this.adView = findViewById(R.id.adView);
        this.adView.a(new AdRequest(new AdRequest.a_2()));
        b.b.c.a_2 actionBar = v();
        if (actionBar != null) {
            actionBar.o(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the framework id for the action bar's home/up button. After
        // finish() the call still falls through to the superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
