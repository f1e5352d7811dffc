// Stand-in for AndroidX's ActionBarDrawerToggle (b.b.c.c_2): the toolbar's navigation button opens and
// closes the drawer, and its indicator's colour shows which.
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.e.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d_2 c = new d_2();
    public final int d, e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        d = openDescription;
        e = closeDescription;
        onDrawerSlide(0);
        toolbar.setNavigationOnClickListener(view -> {
            if (drawer.n(Gravity.START)) {
                drawer.b(Gravity.START);
            } else {
                drawer.open(Gravity.START);
            }
        });
    }

    /** Moves the indicator: 0 is closed, 1 open. */
    public void e(float position) {
        // Swaps colours, green when open and blue when closed, where AndroidX's drawable turns the
        // bars into an arrow.
        c.setColor(position > 0 ? 0xFF43A047 : 0xFF1E88E5);
    }

    @Override
    public void onDrawerSlide(float offset) {
        e(offset);
        a.a(c, offset > 0 ? e : d);
    }

    public static class ToolbarDelegate {
        final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button shows. */
        public boolean b() {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable indicator, int description) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
