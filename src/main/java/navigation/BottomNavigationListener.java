/*
 * Maps each bottom-navigation item to a home, history or settings fragment and swaps it into
 * frame_container of the given activity; each selection builds a fresh fragment instance.
 */
package navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

import app.main.HistoryFragment;
import app.main.HomeFragment;
import app.main.SettingsFragment;

/**
 * Replaces frame_container with the home, history or settings screen chosen in the bottom
 * navigation.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            fragment = new HomeFragment();
        } else if (itemId == R.id.nav_history) {
            fragment = new HistoryFragment();
        } else if (itemId == R.id.nav_settings) {
            fragment = new SettingsFragment();
        } else {
            // Returning false for an unknown item tells the navigation view not to mark it
            // selected, and the shown screen stays as it is.
            return false;
        }
        // commit() runs later on the main looper, which is why the tests idle it before reading
        // frame_container.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        return true;
    }
}
