/*
 * End-to-end Robolectric test of launch: the splash activity is started, a stored language is
 * written to BD_SETTINGS, and a second of looper time lets the splash start MainActivity and
 * finish. MainActivity is then built from that same intent, and the test checks the shown
 * fragment, the default locale, the banner in its container and the ad and messaging setup.
 */
package com.melvitro.buzzdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.main.HomeFragment;
import client.AdsSettings;
import firebase.DefaultApp;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** The launcher splash opens MainActivity after a second, which shows home, the banner and starts ads. */
    @Test
    public void splashOpensMainActivityWithHomeBannerAdsAndTopics() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The language is stored after the splash is set up, so the ur locale checked later comes
        // from code that runs after this point.
        splash.getSharedPreferences("BD_SETTINGS", 0).edit().putString("CURRENT_LANGUAGE", "ur").commit();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof HomeFragment);
        assertEquals("ur", Locale.getDefault().getLanguage());
        assertEquals(main.adContainer, main.adView.getParent());
        assertEquals(1, main.adView.loads);
        assertEquals(main.getString(R.string.adV_bottomNav), main.adView.adUnitId);
        assertTrue(AdsSettings.getInstance().initialized);
        // The order of the subscribed topics matters, since the lists are compared element by
        // element.
        assertEquals(Arrays.asList("pakistan_notification", "all_notification"),
                Arrays.asList(FirebaseMessaging.getInstance(DefaultApp.getInstance()).topics.toArray()));
        // Prints the launch path to the test output; it asserts nothing.
        System.out.println("App started: SplashScreen -> " + main.getClass().getSimpleName() + " showing "
                + shown.getClass().getSimpleName() + " in frame_container");
    }
}
