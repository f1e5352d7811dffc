/*
 * Holds a path and a selected flag that starts false until ImageAdapter's tap flips it.
 */
package recovery.photo.app.model;

/**
 * One image file found on storage, and whether the user selected it.
 */
public class ImageItem {
    public String path;
    public boolean selected;

    public ImageItem(String path) {
        this.path = path;
    }
}
