/*
 * Registers one BackPressHelper in Application.onCreate, which runs before any activity exists, so
 * even the first resumed activity is recorded.
 */
package recovery.photo.app;

import android.app.Application;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities.BackPressHelper;

/**
 * Lets BackPressHelper follow which activity is in front.
 */
public class RecoveryApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new BackPressHelper());
    }
}
