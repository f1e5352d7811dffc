/*
 * Recursion walks the chosen root depth-first, in listFiles order, and descends into every folder,
 * dot-named ones included. A file counts as an image when its lowercased name matches the
 * extension pattern. The 1000 message carries the found list itself.
 */
package recovery.photo.app.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import recovery.photo.app.model.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Looks for image files: "all" through every folder of the external storage, hidden ones too, and
 * "restored" in RestoreTask's folder. Sends 3000 with the count as images are found, then 1000 with
 * the whole list.
 */
public class ScanTask extends AsyncTask<String, Void, Void> {
    /**
     * Filled only by scan. The 1000 message passes this same list, not a copy.
     */
    public ArrayList<ImageItem> found = new ArrayList<>();
    public Handler handler;

    public ScanTask(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... mode) {
        // mode needs at least one element, or mode[0] throws. Any value other than "restored"
        // scans the whole storage root.
        scan("restored".equals(mode[0]) ? RestoreTask.folder() : Environment.getExternalStorageDirectory());
        this.handler.obtainMessage(1000, this.found).sendToTarget();
        return null;
    }

    void scan(File folder) {
        // listFiles gives null for a missing or unreadable folder, which is then skipped. A
        // restore folder that does not exist yet gives an empty list in 1000.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (file.getName().toLowerCase().matches(".+\\.(jpe?g|png|gif|bmp|webp)")) {
                this.found.add(new ImageItem(file.getPath()));
                // One message per image, each with the boxed running count: 1, 2, 3 and so on.
                this.handler.obtainMessage(3000, this.found.size()).sendToTarget();
            }
        }
    }
}
