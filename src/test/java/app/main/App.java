/*
 * Shared Robolectric helpers for the app.main tests: start builds MainActivity through its full
 * lifecycle and drains the main looper, shown drains it again before reading frame_container so
 * pending fragment commits land, and the rest read started intents, the clipboard and the prefs
 * file, or fake an installed package.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: starts MainActivity as the launcher's splash hands on to it, and reads what it did. */
final class App {
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(MainActivity activity) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing was copied, which tests use to assert nothing was shared.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefsWDP", Context.MODE_PRIVATE);
    }
}
