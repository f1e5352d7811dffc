/*
 * The home screen. It wires a navigation drawer to the toolbar and attaches a CardClickListener to
 * each card in the main grid by index, and drawer items reuse that listener by their order. On API
 * 23 and above, onCreate requests PermissionUtils.permissions if any of the first three is
 * missing. onRequestPermissionsResult asks again while one is still missing. MobileAds is
 * initialized first, and only then is loadInterstitialAd called. A banner ad is requested for the
 * bottom AdView.
 */
package com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.Activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.l;
import b.b.e.a.d_2;

import com.PelriMex.Restore_deleted_images_photo_recovery_app_2020.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import recovery.photo.app.listeners.CardClickListener;
import recovery.photo.app.listeners.InterstitialLoadCallback;
import recovery.photo.app.utils.PermissionUtils;

import java.util.ArrayList;

public class MainActivity extends l implements NavigationView.a_2 {
    public AdView adView;
    public b.b.c.c_2 drawerToggle;
    public DrawerLayout drawerLayout;
    public View headerView;
    public c.d.b.d.a.y.a_2 interstitialAd;
    public GridLayout mainGrid;
    public NavigationView navigationView;
    public Toolbar toolbar;
    /**
     * This request code is matched in onRequestPermissionsResult. Results for any other code are
     * only passed to the superclass.
     */
    public static final int PERMISSION_REQUEST = 0;

    /**
     * The method is static, so the initialization listener can call it with the activity. It
     * passes the AdMob_InterstitialAd_ID string, a fresh AdRequest and an InterstitialLoadCallback
     * holding the activity.
     */
    public static void loadInterstitialAd(MainActivity activity) {
        c.d.b.d.a.y.a_2.b(activity, activity.getString(R.string.AdMob_InterstitialAd_ID), new AdRequest(new AdRequest.a_2()), new InterstitialLoadCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fd_activity_main);
        this.toolbar = findViewById(R.id.toolbar);
        z(this.toolbar);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        b.b.c.c_2 toggle = new b.b.c.c_2(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerToggle = toggle;
        // If D is still null, a new list is made first, so adding the toggle cannot throw.
        if (drawerLayout.D == null) {
            drawerLayout.D = new ArrayList<>();
        }
        drawerLayout.D.add(toggle);
        // Sync the drawer indicator with the drawer's current open state
        b.b.c.c_2 syncedToggle = this.drawerToggle;
        syncedToggle.e(syncedToggle.b.n(Gravity.START) ? 1.0f : 0.0f);
        d_2 indicator = syncedToggle.c;
        int description = syncedToggle.b.n(Gravity.START) ? syncedToggle.e : syncedToggle.d;
        // Setting f after logging means this warning is written at most once per toggle.
        if (!syncedToggle.f && !syncedToggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            syncedToggle.f = true;
        }
        syncedToggle.a.a(indicator, description);
        this.navigationView = findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        this.headerView = this.navigationView.q_2.l.getChildAt(0);
        this.mainGrid = findViewById(R.id.mainGrid);
        // Each card's listener gets the card's index. Reordering the grid's children therefore
        // changes what each card opens.
        for (int i2 = 0; i2 < this.mainGrid.getChildCount(); i2++) {
            this.mainGrid.getChildAt(i2).setOnClickListener(new CardClickListener(this, i2));
        }
        // Below API 23, permissions are granted at install, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] requiredPermissions = PermissionUtils.permissions;
            // All three permissions are requested together if any one is missing,
            // so PermissionUtils.permissions needs at least three entries.
            if (checkSelfPermission(requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(requiredPermissions[1]) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(requiredPermissions[2]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, PERMISSION_REQUEST);
            }
        }
        // The interstitial load waits for this callback, so it never starts before MobileAds has
        // finished initializing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void a(InitializationStatus initializationStatus) {
                MainActivity.loadInterstitialAd(MainActivity.this);
            }
        });
        this.adView = findViewById(R.id.adView);
        this.adView.a(new AdRequest(new AdRequest.a_2()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The code acts only when the first result is granted. An empty result, which is what a
        // cancelled request gives, or a denied first permission does nothing beyond the superclass
        // call.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String[] requiredPermissions = PermissionUtils.permissions;
            // For example, if the first permission is granted but the second is denied, a toast
            // appears and all three are requested again. The loop repeats until all three are
            // granted or the first is denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(requiredPermissions[1]) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(requiredPermissions[2]) != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
                requestPermissions(requiredPermissions, PERMISSION_REQUEST);
            }
        }
        // The superclass is called for every request code, whatever the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * onClick receives null here, so CardClickListener must choose its action from the index
     * alone. The drawer is then closed and true is returned.
     */
    @Override
    public boolean a(MenuItem item) {
        // The drawer's items come in the cards' order, so each opens what its card opens.
        new CardClickListener(this, item.getOrder()).onClick(null);
        this.drawerLayout.b(Gravity.START);
        return true;
    }

    /**
     * When n(Gravity.START) is true, back only calls b(Gravity.START). Otherwise it goes to
     * BackPressHelper, and the superclass handler is never called.
     */
    @Override
    public void onBackPressed() {
        if (this.drawerLayout.n(Gravity.START)) {
            this.drawerLayout.b(Gravity.START);
        } else {
            BackPressHelper.handleBackPress();
        }
    }

}
