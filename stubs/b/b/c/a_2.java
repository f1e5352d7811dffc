// Stand-in for AndroidX's ActionBar (b.b.c.a_2), over the platform's ActionBar.
package b.b.c;

import android.app.ActionBar;

public class a_2 {
    final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows home as up. */
    public void o(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
