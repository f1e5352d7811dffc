/*
 * Gathered in one array so a caller can check or request all three together. The order is read,
 * write, then READ_MEDIA_IMAGES, and the tests index it by position.
 */
package recovery.photo.app.utils;

import android.Manifest;

/**
 * The runtime permissions that reading, copying and deleting images on external storage need.
 */
public class PermissionUtils {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES};
}
