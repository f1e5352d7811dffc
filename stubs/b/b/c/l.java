// Stand-in for AndroidX's AppCompatActivity (b.b.c.l), on the platform's Activity.
package b.b.c;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * A plain Activity, not AppCompatActivity's FragmentActivity base, so there is no fragment
 * support.
 */
public class l extends Activity {

    /** Makes the toolbar the action bar. */
    public void z(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null where the window has none. */
    public a_2 v() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
