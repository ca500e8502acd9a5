package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.view.View;

import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import interstitial.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        activity = App.start();
        home = App.shown(activity);
        // Every test uses country 92, so each expected link starts +92.
        home.countryCodePicker.setCountryForPhoneCode(92);
    }

    private void enter(String number, String message) {
        home.receiverNumberInput.setText(number);
        home.messageInput.setText(message);
    }

    /**
     * Counts through home's own database handle.
     */
    private long historyRows() {
        return DatabaseUtils.queryNumEntries(home.database, HistoryDbHelper.TABLE_NAME);
    }

    /** WhatsApp gets a VIEW intent on the wa.me link (the number without the spaces the picker formats in), and a history row is kept. */
    @Test
    public void sendOpensWhatsAppChatAndKeepsHistory() {
        App.install("com.whatsapp");
        enter("3012345678", "Hi there & bye");
        home.sendButton.performClick();
        Intent intent = App.started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The message is form-encoded: spaces become + and & becomes %26. The number joins code 92
        // and 3012345678.
        assertEquals("https://wa.me//+923012345678?text=Hi+there+%26+bye", intent.getDataString());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals(1, historyRows());
        // A successful send clears the number field.
        assertEquals("", home.receiverNumberInput.getText().toString());
    }

    /** WA Business gets the same link, pinned to its package. */
    @Test
    public void sendViaBusinessOpensBusinessChat() {
        App.install("com.whatsapp.w4b");
        enter("3012345678", "");
        home.sendBusinessButton.performClick();
        Intent intent = App.started();
        // An empty message adds no ?text= part.
        assertEquals("https://wa.me//+923012345678", intent.getDataString());
        assertEquals("com.whatsapp.w4b", intent.getPackage());
    }

    /** Empty and invalid numbers, a missing app and tracking switched off start nothing or keep no row. */
    @Test
    public void sendRefusesBadNumbersMissingAppAndObeysTracking() {
        App.install("com.whatsapp");
        enter("", "x");
        home.sendButton.performClick();
        // Empty input gives the enter-number error. "12" gives the invalid-number error, and
        // neither starts an activity.
        assertEquals("Please enter number", home.phoneInputLayout.getError().toString());
        enter("12", "x");
        home.sendButton.performClick();
        assertEquals("Invalid number, Please check!", home.phoneInputLayout.getError().toString());
        assertNull(App.started());

        enter("3012345678", "x");
        // Only the standard package is installed, so the business button only toasts.
        home.sendBusinessButton.performClick();
        assertEquals("App not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(App.started());

        // With tracking off the send still goes out but keeps no row. The count of 0 also shows
        // the earlier refusals kept none.
        home.trackHistory = false;
        home.sendButton.performClick();
        assertNotNull(App.started());
        assertEquals(0, historyRows());
    }

    /**
     * The link must be on the clipboard, toasted, and inside the chooser's SEND intent as the same
     * text.
     */
    private void assertLinkShared(String link) {
        assertEquals(link, App.clipboard());
        assertEquals("Link copied!", ShadowToast.getTextOfLatestToast());
        Intent chooser = App.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private Dialog sharePrompt() {
        // A spaced number and a padded message check that the link is normalised.
        enter("301 2345678", "  Hello you  ");
        home.shareButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    /** "Show ad" on the rewarded prompt shows the ad, then shares the trimmed, encoded link. */
    @Test
    public void shareShowsRewardedAdThenSharesLink() {
        // Idling runs the ad callbacks. The field interstitialAd is null once the ad has been
        // shown.
        sharePrompt().findViewById(R.id.mtxt_ad_show_ad).performClick();
        App.idle();
        assertNull(home.interstitialAd);
        // "  Hello you  " is trimmed to Hello+you, and "301 2345678" loses its space.
        assertLinkShared("https://wa.me//+923012345678?text=Hello+you");
    }

    /** "No thanks" shows no ad and shares nothing; left alone, the prompt closes after 3 s and shows the ad. */
    @Test
    public void sharePromptNoThanksAndAutoClose() {
        Dialog prompt = sharePrompt();
        prompt.findViewById(R.id.mtxt_ad_no_thanks).performClick();
        App.idle();
        assertFalse(prompt.isShowing());
        // The ad stays loaded for the next attempt.
        assertNotNull(home.interstitialAd);
        assertNull(App.clipboard());
        assertNull(App.started());

        prompt = sharePrompt();
        // Advancing 3 s lets the prompt close itself, which takes the ad path.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(prompt.isShowing());
        assertLinkShared("https://wa.me//+923012345678?text=Hello+you");
    }

    /** Without a rewarded ad the interstitial shows; once it closes the link is shared and a new one loads. */
    @Test
    public void shareThroughInterstitialLoadsTheNextOne() {
        // A null interstitialAd forces the initAd path.
        home.interstitialAd = null;
        Interstitial shownAd = home.initAd;
        enter("3012345678", "");
        home.shareButton.performClick();
        assertNotNull(home.initAd);
        // A fresh initAd replaces the shown one, so the next share has an ad ready.
        assertNotSame(shownAd, home.initAd);
        assertLinkShared("https://wa.me//+923012345678");
    }

    /** With no ad loaded the link is shared at once; empty and invalid numbers share nothing. */
    @Test
    public void shareWithoutAdsAndItsErrors() {
        // With both ad fields null, sharing goes straight to the link.
        home.interstitialAd = null;
        home.initAd = null;
        enter("", "");
        home.shareButton.performClick();
        assertEquals(activity.getString(R.string.error_enter_number), home.phoneInputLayout.getError().toString());
        enter("12", "");
        home.shareButton.performClick();
        assertEquals(activity.getString(R.string.error_invalid_number), home.phoneInputLayout.getError().toString());
        // Neither error touches the clipboard.
        assertNull(App.clipboard());
        enter("3012345678", "");
        home.shareButton.performClick();
        assertLinkShared("https://wa.me//+923012345678");
    }

    /** Country change sets the prefix, typing clears the error, the message grows while focused, the promo opens the store. */
    @Test
    public void homeFormReactsToInput() {
        home.countryCodePicker.setCountryForPhoneCode(49);
        // The prefix follows the picker, with a leading +.
        assertEquals("+49", home.phoneInputLayout.getPrefixText().toString());
        home.phoneInputLayout.setError("wrong");
        home.receiverNumberInput.setText("1");
        assertTrue(TextUtils.isEmpty(home.phoneInputLayout.getError()));
        home.messageInput.requestFocus();
        // The message allows 4 lines while focused and 1 otherwise.
        assertEquals(4, home.messageInput.getMaxLines());
        home.receiverNumberInput.requestFocus();
        assertEquals(1, home.messageInput.getMaxLines());
        home.statusSaverPromoView.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.melvitro.statussaverplus", App.started().getDataString());
    }

    /** Saved default message and country prefill a new home screen. */
    @Test
    public void savedDefaultsPrefillHome() {
        // commit, not apply, so the values are stored before the new activity reads them. The
        // padded message checks trimming on load.
        App.prefs().edit().putString("defaultMessage", " Saved hello ").putInt("defaultCCP", 49).commit();
        activity = App.start();
        home = App.shown(activity);
        assertEquals("Saved hello", home.messageInput.getText().toString());
        assertEquals("49", home.countryCodePicker.getSelectedCountryCode());
        assertEquals(View.VISIBLE, home.statusSaverPromoView.getVisibility());
    }
}
