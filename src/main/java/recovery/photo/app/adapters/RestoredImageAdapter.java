/*
 * Adds no behaviour: cells, tap selection and getSelectedItems all come unchanged from
 * ImageAdapter.
 */
package recovery.photo.app.adapters;

import android.content.Context;

import recovery.photo.app.model.ImageItem;

import java.util.ArrayList;

/**
 * The restored screen's grid shows and selects its images as ImageAdapter does.
 */
public class RestoredImageAdapter extends ImageAdapter {

    public RestoredImageAdapter(Context context, ArrayList<ImageItem> items) {
        super(context, items);
    }
}
