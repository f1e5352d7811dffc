/*
 * Only onActivityResumed acts, storing the activity in the static front field that handleBackPress
 * then finishes. The other callbacks do nothing, so front changes only when another activity
 * resumes. There is no per-activity state: every registered instance writes the same static field.
 */
package com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Back as by default: finishes the activity in front, which these callbacks follow.
 */
public class BackPressHelper implements Application.ActivityLifecycleCallbacks {
    static Activity front;

    public static void handleBackPress() {
        // Precondition: some activity must have resumed since RecoveryApp registered the
        // callbacks. Otherwise front is still null.
        front.finish();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
