/*
 * Lists images found by a ScanTask started with "all", and restores the user's selection. onCreate
 * builds the grid, starts the scan image's animation, hands the task a ScanHandler and requests a
 * banner ad. The restore menu item passes the selected items and the same handler to a
 * RestoreTask. Both tasks report through ScanHandler on the main thread. Its 2000 branch clears
 * every selection before the grid is redrawn.
 */
package com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.c.l;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import recovery.photo.app.adapters.ImageAdapter;
import recovery.photo.app.model.ImageItem;
import recovery.photo.app.tasks.RestoreTask;
import recovery.photo.app.tasks.ScanTask;

import java.util.ArrayList;

public class FreeDetection_ScannerActivity extends l {
    public ImageAdapter adapter;
    public AdView adView;
    public GridView gridView;
    public ScanHandler handler;
    public TextView itemsText;
    /**
     * The handler refills this same list in place, so the list the adapter received in onCreate
     * stays current.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public ImageView scanAnimView;
    /**
     * The field is static, so it holds the toolbar of whichever instance last ran onCreate.
     */
    public static Toolbar toolbar;

    public class ScanHandler extends Handler {

        public class ScanAnimationEndListener implements Animation.AnimationListener {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                FreeDetection_ScannerActivity.this.scanAnimView.setVisibility(View.GONE);
            }
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            // The scan result in message.obj must be an ArrayList, or the cast throws. It replaces
            // items, and the scan image then fades from 1 to 0 over 500 ms.
            if (i == 1000) {
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(500);
                // The view stays at zero opacity until onAnimationEnd sets it to GONE.
                animation.setFillAfter(true);
                animation.setAnimationListener(new ScanAnimationEndListener());
                FreeDetection_ScannerActivity.this.items.clear();
                FreeDetection_ScannerActivity.this.items.addAll((ArrayList) message.obj);
                FreeDetection_ScannerActivity.this.adapter.notifyDataSetChanged();
                FreeDetection_ScannerActivity.this.itemsText.setVisibility(View.GONE);
                // This stops the animation from onCreate, so only the fade plays.
                FreeDetection_ScannerActivity.this.scanAnimView.clearAnimation();
                FreeDetection_ScannerActivity.this.scanAnimView.startAnimation(animation);
            } else if (i == 2000) {
                // Clear the selection of every item
                ImageAdapter imageAdapter = FreeDetection_ScannerActivity.this.adapter;
                // If the adapter has no list, nothing is cleared, but the grid is still redrawn.
                if (imageAdapter.items != null) {
                    for (int i2 = 0; i2 < imageAdapter.items.size(); i2++) {
                        if (imageAdapter.items.get(i2).selected) {
                            imageAdapter.items.get(i2).selected = false;
                        }
                    }
                }
                FreeDetection_ScannerActivity.this.adapter.notifyDataSetChanged();
            } else if (i == 3000) {
                // The text is obj's toString plus a suffix. For example, obj 7 becomes "7 files
                // found".
                FreeDetection_ScannerActivity.this.itemsText.setText(message.obj.toString() + " files found");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so BackPressHelper alone decides what back does.
        BackPressHelper.handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fd_activity_scanner);
        toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        // Created on the main thread before either task, so its messages run where views may be
        // changed.
        this.handler = new ScanHandler();
        this.gridView = findViewById(R.id.gvGallery);
        this.adapter = new ImageAdapter(this, this.items);
        this.gridView.setAdapter(this.adapter);
        this.itemsText = findViewById(R.id.tvItems);
        this.scanAnimView = findViewById(R.id.iv_start_scan_anim);
        this.scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        // ScanTask needs the handler set on the line above. Results arrive as message 1000 and
        // counts as message 3000.
        new ScanTask(this, this.handler).execute("all");
        this.adView = findViewById(R.id.adView);
        this.adView.a(new AdRequest(new AdRequest.a_2()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_restore) {
            return super.onOptionsItemSelected(item);
        }
        // This screen's handler goes with the selection, so whatever RestoreTask posts is handled
        // by ScanHandler. An empty selection still starts the task.
        ArrayList<ImageItem> selectedItems = this.adapter.getSelectedItems();
        new RestoreTask(this, selectedItems, this.handler).execute(new String[0]);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restore_menu, menu);
        return true;
    }
}
