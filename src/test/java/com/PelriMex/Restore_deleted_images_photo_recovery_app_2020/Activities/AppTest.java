/*
 * Drives the app from MainActivity through Robolectric. AsyncTasks run inline, image files are
 * written into Robolectric's external storage, and the main looper is idled so handler messages
 * reach the screens before asserting. start builds a resumed home with chosen grants, and open
 * clicks a card and builds the screen from the intent that home started. image writes a small PNG;
 * answer confirms or cancels deletion.
 */
package com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import recovery.photo.app.tasks.RestoreTask;
import recovery.photo.app.utils.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Tests grant subsets by index, so the order of PermissionUtils.permissions matters here.
     */
    static final String[] PERMISSIONS = PermissionUtils.permissions;
    MainActivity home;

    @Before
    public void runTasksInline() {
        // Each AsyncTask body runs at once on the calling thread. Its handler messages still wait
        // in the paused main looper until it is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    void start(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        // setup() drives create, start, post-create, resume and visible, so home is resumed and
        // BackPressHelper has seen it.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    <T extends Activity> T open(int card) throws Exception {
        // Each call makes a fresh home with nothing granted, so repeated open calls in one test
        // never share a MainActivity.
        start();
        home.mainGrid.getChildAt(card).performClick();
        // Robolectric only records the started intent, so the screen is built by hand from it and
        // gets its extras too.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        T activity = (T) Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        // Runs queued messages, including any posted up to a second ahead, so a scan's 3000 and
        // 1000 messages are handled before the caller asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    static File image(File folder, String name) throws Exception {
        File file = new File(folder, name);
        // Creates intermediate folders such as .hidden/.thumbs.
        file.getParentFile().mkdirs();
        // A 2×2 PNG is enough for BitmapFactory to decode. It is written whatever the name, so
        // notes.txt below holds PNG bytes too.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    static void answer(Activity screen, int button) {
        shadowOf(screen).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete selected items?", shadowOf(dialog).getTitle());
        dialog.getButton(button).performClick();
        // Lets whatever the button posted run before the caller checks files or the activity.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startsToHomeAndAsksForPermissionsOnlyWhenOneIsMissing() {
        // Read and write are granted but READ_MEDIA_IMAGES is not, so a request is expected,
        // naming all three rather than only the missing one.
        start(PERMISSIONS[0], PERMISSIONS[1]);
        assertEquals("Photo Recovery", home.toolbar.getTitle());
        assertEquals("About", ((TextView) ((ViewGroup) home.mainGrid.getChildAt(2)).getChildAt(0)).getText());
        assertArrayEquals(PERMISSIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        start(PERMISSIONS);
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void grantedFirstWithAnotherMissingWarnsAndAsksAgain() {
        start(PERMISSIONS[0], PERMISSIONS[2]);
        // Result codes follow PackageManager: 0 granted, -1 denied. One denial is enough for the
        // toast and a new request of the full list.
        home.onRequestPermissionsResult(0, PERMISSIONS, new int[] {0, -1, 0});
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(PERMISSIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        assertTrue(open(0) instanceof FreeDetection_ScannerActivity);
        assertTrue(open(1) instanceof FreeDetection_RestoredScannerActivity);
        assertTrue(open(2) instanceof FD_AboutActivity);
    }

    @Test
    public void drawerOpensFromToolbarClosesOnBackAndItsItemsOpenScreens() {
        start();
        ArrayList<View> button = new ArrayList<>();
        // The navigation button has no id, so it is found by the content description the drawer
        // toggle gives it while the drawer is closed.
        home.toolbar.findViewsWithText(button, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertTrue(home.navigationView.isShown());
        // Back with the drawer open closes the drawer instead of finishing home.
        home.onBackPressed();
        assertFalse(home.navigationView.isShown() || home.isFinishing());
        button.get(0).performClick();
        // Child 0 is the header, so child 2 is the second menu item, which should open the
        // restored screen and close the drawer.
        home.navigationView.getChildAt(2).performClick();
        assertEquals(FreeDetection_RestoredScannerActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.navigationView.isShown());
    }

    @Test
    public void backFinishesEachScreen() throws Exception {
        start();
        // With the drawer closed, back finishes home itself.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        for (int card = 0; card < 2; card++) {
            Activity screen = open(card);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aboutHomeButtonClosesIt() throws Exception {
        FD_AboutActivity about = open(2);
        // Nonzero means the DISPLAY_HOME_AS_UP bit is set, so the action bar shows an up button.
        assertNotEquals(0, about.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void adsLoad() {
        start();
        // The ad stubs load synchronously, so both ads are in place by the end of setup().
        assertNotNull(home.interstitialAd);
        assertEquals("Ad", home.adView.getText());
    }

    @Test
    public void scanListsImagesInEveryFolderHiddenOnesTooButNothingElse() throws Exception {
        // Three files, two images: a.jpg in an ordinary folder, b.PNG two dot-folders deep with an
        // upper-case extension, and notes.txt, excluded by its name alone.
        image(Environment.getExternalStorageDirectory(), "DCIM/a.jpg");
        image(Environment.getExternalStorageDirectory(), ".hidden/.thumbs/b.PNG");
        image(Environment.getExternalStorageDirectory(), "notes.txt");
        FreeDetection_ScannerActivity scanner = open(0);
        assertEquals("2 files found", scanner.itemsText.getText());
        assertEquals(2, scanner.gridView.getCount());
        // The scan animation is hidden once 1000 arrives.
        assertFalse(scanner.scanAnimView.isShown());
    }

    @Test
    public void restoreCopiesTheSelectedImagesAndClearsTheSelection() throws Exception {
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            image(Environment.getExternalStorageDirectory(), name);
        }
        FreeDetection_ScannerActivity scanner = open(0);
        // Restoring with nothing selected must leave the restore folder empty.
        shadowOf(scanner).clickMenuItem(R.id.action_restore);
        assertEquals(0, RestoreTask.folder().list().length);
        // Tapping cells 0 and 2 selects the first and third items. The loop below expects exactly
        // those copied (i != 1).
        scanner.gridView.getChildAt(0).performClick();
        scanner.gridView.getChildAt(2).performClick();
        shadowOf(scanner).clickMenuItem(R.id.action_restore);
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(i != 1, new File(RestoreTask.folder(), new File(scanner.items.get(i).path).getName()).exists());
        }
        // A restore must also clear every selection flag.
        assertTrue(scanner.adapter.getSelectedItems().isEmpty());
    }

    @Test
    public void restoredScreenListsOnlyTheRestoreFolder() throws Exception {
        // The restore folder lies under the storage root, so a whole-storage scan would see both
        // files, but the restored screen must see only b.jpg.
        image(Environment.getExternalStorageDirectory(), "a.jpg");
        File restored = image(RestoreTask.folder(), "b.jpg");
        FreeDetection_RestoredScannerActivity screen = open(1);
        assertEquals(1, screen.items.size());
        assertEquals(restored.getPath(), screen.items.get(0).path);
    }

    @Test
    public void deleteAsksAndOnlyYesDeletesAndReloads() throws Exception {
        File restored = image(RestoreTask.folder(), "b.jpg");
        FreeDetection_RestoredScannerActivity screen = open(1);
        screen.gridView.getChildAt(0).performClick();
        // Answering no keeps the file.
        answer(screen, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(restored.exists());
        answer(screen, AlertDialog.BUTTON_POSITIVE);
        assertFalse(restored.exists());
        // Yes deletes the file, finishes the screen and starts it again. The new instance rescans
        // and finds nothing.
        assertTrue(screen.isFinishing());
        Intent reload = shadowOf(screen).getNextStartedActivity();
        screen = Robolectric.buildActivity(FreeDetection_RestoredScannerActivity.class, reload).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.items.isEmpty());
    }
}
