/*
 * Hands the caller's list to ArrayAdapter and keeps the same reference in items, so count and
 * content always come from that one list. Each bind decodes the item's file and colours the cell
 * from its flag. A tap flips the flag and calls notifyDataSetChanged, so every visible cell is
 * rebound. getSelectedItems reads the flags back later.
 */
package recovery.photo.app.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import recovery.photo.app.model.ImageItem;

import java.util.ArrayList;

/**
 * Grid adapter over the activity's own items list. Each cell shows its image, framed while selected,
 * and a tap on it toggles the selection.
 */
public class ImageAdapter extends ArrayAdapter<ImageItem> {
    public ArrayList<ImageItem> items;

    public ImageAdapter(Context context, ArrayList<ImageItem> items) {
        super(context, 0, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when offered. The cast holds because getView only ever returns
        // ImageViews.
        ImageView cell = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
        ImageItem item = this.items.get(position);
        // -1 is MATCH_PARENT: full column width, 300 pixels tall.
        cell.setLayoutParams(new AbsListView.LayoutParams(-1, 300));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding lets 12 pixels of background show around the cropped image, which forms the
        // frame.
        cell.setPadding(12, 12, 12, 12);
        // decodeFile gives null for a file it cannot decode, which leaves the cell blank.
        cell.setImageBitmap(BitmapFactory.decodeFile(item.path));
        // 0 is transparent, so an unselected cell shows no frame.
        cell.setBackgroundColor(item.selected ? 0xFF1E88E5 : 0);
        // Set anew on each bind so a recycled cell toggles the item now at its position.
        cell.setOnClickListener(view -> {
            item.selected = !item.selected;
            notifyDataSetChanged();
        });
        return cell;
    }

    /**
     * Builds a new list in grid order. It is empty when nothing is selected.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selectedItems = new ArrayList<>();
        for (ImageItem item : this.items) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
