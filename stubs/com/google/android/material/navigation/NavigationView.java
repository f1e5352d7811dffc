// Stand-in for Material's NavigationView: a list of its header (app:headerLayout) and of its menu's
// items (app:menu); a tap hands the item to the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    public interface a_2 {
        boolean a(MenuItem item);
    }

    /** l holds the header view. */
    public static class Header {
        public LinearLayout l;
    }

    public final Header q_2 = new Header();
    a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String app = "http://schemas.android.com/apk/res-auto";
        addView(q_2.l = new LinearLayout(context));
        LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(app, "headerLayout", 0), q_2.l);
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(attrs.getAttributeResourceValue(app, "menu", 0));
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            // A null listener throws here, and the return value is ignored. Material marks an item
            // checked when its listener returns true.
            row.setOnClickListener(view -> listener.a(item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }
}
