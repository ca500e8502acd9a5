/*
 * Robolectric tests of MainActivity on a fixed 800 by 1000 dp mdpi screen, so dp and pixels are
 * equal and the banner size bands can be checked in plain numbers. They cover the bottom
 * navigation, the exit sheet shown on back, how getAdSize picks a banner height from the container
 * width, and the home promo tied to the banner listener.
 */
package com.melvitro.buzzdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import ads.BannerSize;
import app.main.BannerAdListener;
import app.main.HistoryFragment;
import app.main.HomeFragment;
import app.main.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1000dp-mdpi")
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object shown() {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The bottom navigation replaces frame_container with history, settings and home. */
    @Test
    public void bottomNavigationSwitchesScreens() {
        activity.bottomNavigation.setSelectedItemId(R.id.nav_history);
        assertTrue(shown() instanceof HistoryFragment);
        activity.bottomNavigation.setSelectedItemId(R.id.nav_settings);
        assertTrue(shown() instanceof SettingsFragment);
        activity.bottomNavigation.setSelectedItemId(R.id.nav_home);
        assertTrue(shown() instanceof HomeFragment);
    }

    /** Back shows the exit sheet; Cancel closes it, Exit finishes. */
    @Test
    public void backShowsExitSheet() {
        activity.onBackPressed();
        assertTrue(activity.bottomSheetDialog.isShowing());
        activity.bottomSheetDialog.findViewById(R.id.btn_cancel_bottom_sheet).performClick();
        assertFalse(activity.bottomSheetDialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.bottomSheetDialog.findViewById(R.id.btn_exit_bottom_sheet).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Lays the container out at the given width, which mdpi makes equal in dp, and checks that the
     * adaptive size keeps that width so only the height varies.
     */
    private int heightForWidth(int widthDp) {
        activity.adContainer.layout(0, 0, widthDp, 10);
        BannerSize size = activity.getAdSize();
        assertEquals(widthDp, size.width);
        assertTrue(size.adaptive);
        return size.height;
    }

    /** The banner's height follows the width bands, capped by 15 % of the screen and at least 50; below API 30 an unlaid container takes the screen width. */
    @Test
    public void adSizeBands() {
        assertEquals(1, activity.adView.loads);
        // The widths span the bands: 728 gives the 90 maximum, 300 falls to the 50 floor, and the
        // widths between grow with width.
        assertEquals(90, heightForWidth(728));
        assertEquals(81, heightForWidth(640));
        assertEquals(77, heightForWidth(600));
        assertEquals(68, heightForWidth(500));
        assertEquals(56, heightForWidth(360));
        assertEquals(50, heightForWidth(300));
        // A zero-width container stands for one not yet laid out; on API 29 getAdSize then falls
        // back to the 800 dp screen width.
        activity.adContainer.layout(0, 0, 0, 10);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        assertEquals(800, activity.getAdSize().width);
        // SDK_INT is a static field, so it is set back to a recent level before the remaining
        // check.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        // A 300 dp high screen makes 15 % of its height 45, below the floor, so even 728 gets 50.
        RuntimeEnvironment.setQualifiers("w800dp-h300dp");
        assertEquals(50, heightForWidth(728));
    }

    /** The promo under the home form shows while the banner ad is open and hides with it. */
    @Test
    public void promoFollowsBannerAd() {
        HomeFragment home = (HomeFragment) shown();
        BannerAdListener listener = (BannerAdListener) home.adView.adListener;
        // Calling the listener directly stands in for the ad callbacks; hidden hides the promo and
        // opened shows it again.
        listener.onAdHidden();
        assertEquals(View.GONE, home.statusSaverPromoView.getVisibility());
        listener.onAdOpened();
        assertEquals(View.VISIBLE, home.statusSaverPromoView.getVisibility());
    }
}
