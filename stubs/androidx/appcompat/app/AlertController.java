// Stand-in for AndroidX's AlertController: only the dialog parameters (b_2) are used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** f: title; g, h: positive text and listener; i, j: negative text and listener. */
    public static class b_2 {
        /**
         * Only the title and two buttons are held here. AndroidX's AlertParams also carry message,
         * icon, list items and more.
         */
        public CharSequence f, g, i;
        public DialogInterface.OnClickListener h, j;
    }
}
