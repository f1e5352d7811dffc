/*
 * Each card on MainActivity gets its own instance holding its index. A click looks the index up in
 * SCREENS and starts that class with a plain explicit intent from the held activity, passing no
 * extras.
 */
package recovery.photo.app.listeners;

import android.content.Intent;
import android.view.View;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities.FD_AboutActivity;
import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities.FreeDetection_RestoredScannerActivity;
import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities.FreeDetection_ScannerActivity;
import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities.MainActivity;

/**
 * Opens the screen of the card at index: scan and restore, restored images, about.
 */
public class CardClickListener implements View.OnClickListener {
    /**
     * Order must match the card order: index 0, 1, 2 → scanner, restored list, about. An index of
     * 3 or more throws ArrayIndexOutOfBoundsException on click.
     */
    static final Class<?>[] SCREENS = {FreeDetection_ScannerActivity.class,
            FreeDetection_RestoredScannerActivity.class, FD_AboutActivity.class};
    public MainActivity activity;
    public int index;

    public CardClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SCREENS[this.index]));
    }
}
