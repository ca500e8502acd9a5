/*
 * Robolectric tests for the settings screen, opened through the settings tab. Saving is checked
 * along its ad branches: with a rewarded ad a prompt dialog decides, without one the interstitial
 * or nothing stands before the write to sharedPrefsWDP. Menu entries are checked by the intent or
 * dialog each starts, and the rate-us dialog by the face icon and target it picks for a star
 * count.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity activity;
    private SettingsFragment settings;

    @Before
    public void setUp() {
        activity = App.start();
        activity.bottomNavigation.setSelectedItemId(R.id.nav_settings);
        settings = App.shown(activity);
    }

    /**
     * Save starts disabled and editing the message enables it; the padded text checks that the
     * stored value is trimmed.
     */
    private void change() {
        assertFalse(settings.saveButton.isEnabled());
        settings.messageEditText.setText("  Salaam  ");
        assertTrue(settings.saveButton.isEnabled());
        settings.countryPicker.setCountryForPhoneCode(49);
    }

    /**
     * After a save the button goes disabled again, so a second save needs a new edit.
     */
    private void assertSaved() {
        assertEquals("Salaam", App.prefs().getString("defaultMessage", null));
        assertEquals(49, App.prefs().getInt("defaultCCP", 0));
        assertFalse(settings.saveButton.isEnabled());
    }

    /** An edit enables save; "Show ad" on the prompt shows the rewarded ad, then saves; home is prefilled. */
    @Test
    public void saveThroughRewardedAdPrefillsHome() {
        change();
        settings.saveButton.performClick();
        // The prompt is the latest dialog shown; idling after its show-ad click lets queued work
        // finish before prefs are read.
        ShadowDialog.getLatestDialog().findViewById(R.id.mtxt_ad_show_ad).performClick();
        App.idle();
        assertSaved();
        activity.bottomNavigation.setSelectedItemId(R.id.nav_home);
        HomeFragment home = App.shown(activity);
        assertEquals("Salaam", home.messageInput.getText().toString());
        assertEquals("49", home.countryCodePicker.getSelectedCountryCode());
    }

    /** A country change alone enables save; "No thanks" saves nothing; the interstitial, or no ad, saves. */
    @Test
    public void saveBranches() {
        settings.countryPicker.setCountryForPhoneCode(92);
        assertTrue(settings.saveButton.isEnabled());
        settings.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mtxt_ad_no_thanks).performClick();
        App.idle();
        // No thanks closes the prompt without writing, so the key is still absent.
        assertFalse(App.prefs().contains("defaultCCP"));

        // Save is forced disabled so change() can check that it starts disabled before the next
        // edit.
        settings.saveButton.setEnabled(false);
        change();
        // Without a rewarded ad the click goes through the interstitial, and the save is checked
        // right after the click with no looper idle.
        settings.rewardedAd = null;
        settings.saveButton.performClick();
        assertSaved();

        settings.interstitialAd = null;
        // A different text is needed to enable save again; it trims to the same Salaam, so
        // assertSaved still holds with neither ad.
        settings.messageEditText.setText("Salaam ");
        settings.saveButton.performClick();
        assertSaved();
    }

    /** How to use opens a dialog that OK closes; share, contact, privacy and family apps start their intents. */
    @Test
    public void menuEntriesStartTheirIntents() {
        settings.howToUseText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok_h2u).performClick();
        assertFalse(dialog.isShowing());

        settings.shareAppText.performClick();
        Intent share = App.started().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the package part of the store link is checked, since share_app_text wraps the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.melvitro.buzzdirectchat"));
        settings.contactUsText.performClick();
        Intent mail = App.started();
        assertEquals("mailto:" + activity.getString(R.string.developer_email), mail.getDataString());
        assertEquals(activity.getString(R.string.contact_us_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        settings.privacyPolicyText.performClick();
        assertEquals(activity.getString(R.string.privacy_policy_url), App.started().getDataString());
        settings.familyAppLayout.performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", App.started().getDataString());
    }

    /**
     * Sets the stars, checks which face drawable the dialog chose for them, then presses the start
     * button.
     */
    private Dialog rate(float stars, int face) {
        settings.rateUsText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_rateUs)).setRating(stars);
        ImageView icon = dialog.findViewById(R.id.imgView_icon_face);
        assertEquals(face, shadowOf(icon.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btn_start_rating).performClick();
        return dialog;
    }

    /** Rate us: up to 3 stars sends feedback mail, more opens the app's own store page. */
    @Test
    public void rateUsRoutesByRating() {
        // Three stars is the highest count that picks the sad face and the feedback mail; four
        // already opens the store page.
        rate(3, R.drawable.ic_face_sad_expression);
        assertEquals(activity.getString(R.string.feedback_subject), App.started().getStringExtra(Intent.EXTRA_SUBJECT));
        rate(4, R.drawable.ic_face_happy);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvitro.buzzdirectchat", App.started().getDataString());
        // Five stars checks only the face icon; its intent is not read.
        rate(5, R.drawable.ic_face_love);
    }

    /** Change language opens the language screen. */
    @Test
    public void changeLanguageOpensLanguageScreen() {
        settings.changeLanguageText.performClick();
        assertTrue(App.shown(activity) instanceof LanguageFragment);
    }
}
