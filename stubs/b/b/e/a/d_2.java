// Stand-in for AndroidX's DrawerArrowDrawable (b.b.e.a.d_2): a plain square in one colour per state.
package b.b.e.a;

import android.graphics.drawable.ColorDrawable;

public class d_2 extends ColorDrawable {
}
