// Stand-in for AndroidX's AlertDialog (b.b.c.i): its builder a_2 makes a platform AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class i {

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog that a describes. */
        public AlertDialog a() {
            // Only title and buttons reach the dialog, and it is the platform AlertDialog, not
            // AndroidX's.
            return new AlertDialog.Builder(context).setTitle(a.f).setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j).create();
        }
    }
}
