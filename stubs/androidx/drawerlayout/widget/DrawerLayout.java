// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose last child is the drawer, shown over the
// content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Told when the drawer opens (1) or closes (0). */
    public interface DrawerListener {
        /**
         * This listener gets only 0 or 1, with nothing in between. AndroidX also passes the drawer
         * view and adds opened, closed and state-change callbacks.
         */
        void onDrawerSlide(float offset);
    }

    public List<DrawerListener> D;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    View drawer() {
        return getChildAt(getChildCount() - 1);
    }

    /** Whether the drawer is open. */
    public boolean n(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    public void open(int gravity) {
        show(VISIBLE);
    }

    /** Closes the drawer. */
    public void b(int gravity) {
        show(GONE);
    }

    void show(int visibility) {
        drawer().setVisibility(visibility);
        if (D != null) {
            for (DrawerListener listener : D) {
                listener.onDrawerSlide(visibility == VISIBLE ? 1 : 0);
            }
        }
    }
}
