/*
 * Lists images found by a ScanTask started with "restored", and lets the user delete a selection.
 * onCreate builds the grid, starts the scan image's animation and hands the task a
 * RestoredScanHandler. The task reports back through that handler, which updates the shared items
 * list, the count text and the scan image on the main thread. Choosing delete opens a confirm
 * dialog. Its "Yes" branch deletes the selected files and restarts the screen, which runs a fresh
 * scan.
 */
package com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import b.b.c.i;
import b.b.c.l;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.R;

import recovery.photo.app.adapters.RestoredImageAdapter;
import recovery.photo.app.model.ImageItem;
import recovery.photo.app.tasks.ScanTask;

import java.io.File;
import java.util.ArrayList;

public class FreeDetection_RestoredScannerActivity extends l {
    public RestoredImageAdapter adapter;
    public GridView gridView;
    public RestoredScanHandler handler;
    public TextView itemsText;
    /**
     * The adapter receives this list in onCreate. The handler refills this same object instead of
     * assigning a new list, so the list handed to the adapter always sees the current results.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public ImageView scanAnimView;
    /**
     * The field is static, so it holds the toolbar of whichever instance of this screen last ran
     * onCreate.
     */
    public static Toolbar toolbar;

    /**
     * It is created in onCreate with no Looper argument, so it is bound to the main thread.
     * handleMessage can therefore touch views even though ScanTask posts to it.
     */
    public class RestoredScanHandler extends Handler {

        public class ScanAnimationEndListener implements Animation.AnimationListener {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set to GONE only after the 500 ms fade ends, so the fade stays
                // visible.
                FreeDetection_RestoredScannerActivity.this.scanAnimView.setVisibility(View.GONE);
            }
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            // Message 1000 carries the finished result, and message.obj must be an ArrayList or
            // the cast throws. The result replaces items, hides the count text, and fades the scan
            // image from opacity 1 to 0.
            if (i == 1000) {
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(500);
                // The view keeps its final zero opacity until onAnimationEnd hides it, so it does
                // not flash back at full opacity in between.
                animation.setFillAfter(true);
                animation.setAnimationListener(new ScanAnimationEndListener());
                FreeDetection_RestoredScannerActivity.this.items.clear();
                FreeDetection_RestoredScannerActivity.this.items.addAll((ArrayList) message.obj);
                FreeDetection_RestoredScannerActivity.this.adapter.notifyDataSetChanged();
                FreeDetection_RestoredScannerActivity.this.itemsText.setVisibility(View.GONE);
                // This stops the animation started in onCreate, so the fade replaces it instead of
                // running alongside it.
                FreeDetection_RestoredScannerActivity.this.scanAnimView.clearAnimation();
                FreeDetection_RestoredScannerActivity.this.scanAnimView.startAnimation(animation);
            } else if (i == 2000) {
                // Message 2000 only redraws the grid from the current items.
                FreeDetection_RestoredScannerActivity.this.adapter.notifyDataSetChanged();
            } else if (i == 3000) {
                // Message 3000 shows progress as obj's text plus a suffix. For example, obj 42
                // becomes "42 files found".
                FreeDetection_RestoredScannerActivity.this.itemsText.setText(message.obj.toString() + " files found");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back does not close the screen by itself. What happens
        // is left to BackPressHelper.
        BackPressHelper.handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fd_activity_scanner);
        toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        // This must be created before the ScanTask below, because the task receives it.
        this.handler = new RestoredScanHandler();
        this.gridView = findViewById(R.id.gvGallery);
        this.adapter = new RestoredImageAdapter(this, this.items);
        this.gridView.setAdapter(this.adapter);
        this.itemsText = findViewById(R.id.tvItems);
        this.scanAnimView = findViewById(R.id.iv_start_scan_anim);
        this.scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        // The argument selects what is scanned. The all-images screen passes "all" instead.
        new ScanTask(this, this.handler).execute("restored");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than delete goes to the superclass. The delete item is handled here and
        // returns true.
        if (item.getItemId() != R.id.action_delete) {
            return super.onOptionsItemSelected(item);
        }
        i.a_2 builder = new i.a_2(this);
        builder.a.f = "Delete selected items?";
        // This listener does nothing, so choosing "No" leaves every file untouched.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertController.b_2 params = builder.a;
        params.i = "No";
        params.j = onClickListener;
        DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<ImageItem> selectedItems = FreeDetection_RestoredScannerActivity.this.adapter.getSelectedItems();
                // An empty selection deletes nothing, but the screen is still restarted below.
                for (int i = 0; i < selectedItems.size(); i++) {
                    File file = new File(selectedItems.get(i).path);
                    // delete() returns false for a missing or protected file. Only files actually
                    // removed are sent to the media scanner, so it can update its record for that
                    // path.
                    if (file.delete()) {
                        FreeDetection_RestoredScannerActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    }
                }
                // Finishing and starting the same intent recreates the screen, and its onCreate
                // runs a new "restored" scan. As a result, deleted files drop out of the grid.
                Intent intent = FreeDetection_RestoredScannerActivity.this.getIntent();
                FreeDetection_RestoredScannerActivity.this.finish();
                FreeDetection_RestoredScannerActivity.this.startActivity(intent);
            }
        };
        params.g = "Yes";
        params.h = onClickListener2;
        builder.a();
        builder.a().show();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }
}
