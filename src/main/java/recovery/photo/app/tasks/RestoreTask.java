/*
 * The execute arguments and the context are ignored; the item list alone decides the work. Files
 * keep their own names in the folder, and an existing file of that name is overwritten. A failed
 * copy is logged and skipped, so 2000 follows even when nothing was copied.
 */
package recovery.photo.app.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import recovery.photo.app.model.ImageItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Copies each given image into the restore folder, then sends 2000.
 */
public class RestoreTask extends AsyncTask<String, Void, Void> {
    public ArrayList<ImageItem> items;
    public Handler handler;

    public RestoreTask(Context context, ArrayList<ImageItem> items, Handler handler) {
        this.items = items;
        this.handler = handler;
    }

    /** Where images are restored to, and where ScanTask's "restored" looks. */
    public static File folder() {
        // Computed on each call, so it follows the external storage directory at the time of the
        // call.
        return new File(Environment.getExternalStorageDirectory(), "RestoredPhotos");
    }

    @Override
    protected Void doInBackground(String... unused) {
        File folder = folder();
        // If the folder cannot be made, each copy below throws IOException and is only logged.
        folder.mkdirs();
        for (ImageItem item : this.items) {
            File file = new File(item.path);
            try {
                // Only the file name is kept, so items with the same name overwrite each other.
                // For example, DCIM/a.jpg and Download/a.jpg leave one a.jpg: whichever comes
                // later in the list.
                Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                Log.e("RestoreTask", "Cannot restore " + item.path, e);
            }
        }
        // Sent from the background thread once the loop ends; the handler delivers it on its own
        // looper.
        this.handler.sendEmptyMessage(2000);
        return null;
    }
}
