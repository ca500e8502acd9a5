/*
 * Main screen that turns a phone number and an optional message into a wa.me chat link.
 * onCreateView inflates the layout, starts the ad loads, opens the history database, binds the
 * views to fields and attaches listener classes that call back into the static helpers here.
 * copyAndShareLink and sendToApp both read the number, the picker's country code and the message,
 * and both validate through the picker. The first copies and shares the link; the second opens it
 * in a chosen app and may log it through saveHistory. The static helpers rely on onCreateView
 * having bound the view fields first.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import ads.LoadRequest;
import ads.OnUserEarnedRewardListener;
import interstitial.Interstitial;
import rewarded.RewardedInterstitial;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.melvitro.buzzdirectchat.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Objects;

public class HomeFragment extends androidx.fragment.app.Fragment implements OnUserEarnedRewardListener {

    public AdView adView;
    public View rootView;

    public Interstitial initAd;
    public RewardedInterstitial interstitialAd;

    public TextInputLayout phoneInputLayout;
    public TextInputEditText messageInput, receiverNumberInput;
    public ImageView statusSaverPromoView, upgradeImageView;
    public SQLiteDatabase database;

    public CountryCodePicker countryCodePicker;
    /**
     * Package names used by sendToApp's install check; they are assigned in onCreateView, so they
     * are null until it runs.
     */
    public String businessPackage, whatsAppPackage, defaultMessage;
    /**
     * Calling code read from preferences, where 0 means none was saved and leaves the picker's
     * country as it is.
     */
    public int defaultCountryCode;

    public ChipGroup appChipGroup;
    public MaterialButton sendButton, sendBusinessButton, shareButton;

    public Vibrator vibrator;

    /**
     * Read from preferences with a default of true; when it is false, sendToApp opens the chat
     * without calling saveHistory.
     */
    public boolean trackHistory;

    public static void copyAndShareLink(HomeFragment homeFragment) throws UnsupportedEncodingException {
        String link;
        try {
            Editable text = homeFragment.receiverNumberInput.getText();
            Objects.requireNonNull(text);
            String number = text.toString();
            String selectedCountryCode = homeFragment.countryCodePicker.getSelectedCountryCode();
            String message = homeFragment.messageInput.getText().toString();
            String encodedMessage = URLEncoder.encode(message.trim(), "UTF-8");
            // The link is built before the checks below; when a check fails, the link is dropped
            // and only the field error is shown.
            link = "https://wa.me//+" + (selectedCountryCode + number).replace(" ", "");
            if (!encodedMessage.isEmpty()) {
                link = link + "?text=" + encodedMessage;
            }
            // An empty number is checked first so that it gets its own message. isValidFullNumber
            // judges the number against the selected country through the edit text that
            // onCreateView registers with the picker.
            if (number.isEmpty()) {
                homeFragment.receiverNumberInput.requestFocus();
                homeFragment.phoneInputLayout.setError(homeFragment.getResources().getString(R.string.error_enter_number));
                return;
            } else if (!homeFragment.countryCodePicker.isValidFullNumber()) {
                homeFragment.receiverNumberInput.requestFocus();
                homeFragment.phoneInputLayout.setError(homeFragment.getResources().getString(R.string.error_invalid_number));
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // Clipboard, vibration, toast and chooser run in this order. A failure at any step skips
        // the steps after it, and the exception is only printed.
        try {
            ((ClipboardManager) homeFragment.rootView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Url ", link));
            // The VibrationEffect API needs API level 26; older devices use the deprecated
            // duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                homeFragment.vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                homeFragment.vibrator.vibrate(100L);
            }
            Toast.makeText(homeFragment.getContext(), "Link copied!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, link);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeFragment.startActivity(Intent.createChooser(intent, "Share app"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Opens the wa.me link with a VIEW intent pinned to the chosen app; appName must be "WhatsApp"
     * or "WA Business".
     */
    public static void sendToApp(HomeFragment homeFragment, String appName) throws UnsupportedEncodingException {
        Editable text = homeFragment.receiverNumberInput.getText();
        Objects.requireNonNull(text);
        String number = text.toString();
        String selectedCountryCode = homeFragment.countryCodePicker.getSelectedCountryCode();
        String message = homeFragment.messageInput.getText().toString();
        PackageManager packageManager = homeFragment.requireContext().getPackageManager();
        // Same checks as copyAndShareLink, but with fixed English texts in place of string
        // resources. PhoneTextWatcher clears the error on the next edit.
        if (number.isEmpty()) {
            homeFragment.receiverNumberInput.requestFocus();
            homeFragment.phoneInputLayout.setError("Please enter number");
            return;
        }
        if (!homeFragment.countryCodePicker.isValidFullNumber()) {
            homeFragment.receiverNumberInput.requestFocus();
            homeFragment.phoneInputLayout.setError("Invalid number, Please check!");
            return;
        }
        // As in copyAndShareLink, the spaces the picker formats in are stripped; unlike it, the
        // message is encoded without trimming.
        String url = "https://wa.me//+" + (selectedCountryCode + number).replace(" ", "");
        if (!message.isEmpty()) {
            // Example: the message "hi there" is added as ?text=hi+there. The message is not
            // trimmed, so a message of two spaces is not empty and adds ?text=++.
            url = url + "?text=" + URLEncoder.encode(message, "UTF-8");
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // appInstalled becomes true only when getPackageInfo finds the package. Both
            // setPackage and the launch below depend on it.
            boolean appInstalled = false;
            if (appName.equals("WhatsApp")) {
                try {
                    // A missing package makes getPackageInfo throw NameNotFoundException, which is
                    // how installation is detected. In that case the method returns after the
                    // toast.
                    packageManager.getPackageInfo(homeFragment.whatsAppPackage, 0);
                    appInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(homeFragment.getContext(), "App not Installed", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                if (appInstalled) {
                    intent.setPackage(homeFragment.whatsAppPackage);
                } else {
                    return;
                }
            } else if (!appName.equals("WA Business")) {
                Toast.makeText(homeFragment.getContext(), "App not matched", Toast.LENGTH_SHORT).show();
                appInstalled = false;
            } else {
                try {
                    packageManager.getPackageInfo(homeFragment.businessPackage, 0);
                    appInstalled = true;
                } catch (PackageManager.NameNotFoundException e2) {
                    Toast.makeText(homeFragment.getContext(), "App not Installed", Toast.LENGTH_SHORT).show();
                    e2.printStackTrace();
                }
                if (appInstalled) {
                    intent.setPackage(homeFragment.businessPackage);
                } else {
                    return;
                }
            }
            // History is written before startActivity. saveHistory clears the number field, but
            // the intent already holds the URI built from it.
            if (appInstalled) {
                if (homeFragment.trackHistory) {
                    homeFragment.saveHistory(appName);
                }
                homeFragment.startActivity(intent);
            }
        } catch (Exception e3) {
            // Failures such as no activity being able to handle the intent are printed and
            // swallowed.
            e3.printStackTrace();
        }
    }

    /**
     * Shows a dialog with a transparent window background offering the rewarded ad. Its two text
     * options get CancelAdClickListener and ConfirmAdClickListener, and DialogDismissListener
     * receives the dismissal together with this fragment. A DialogDismissRunnable holding the
     * dialog is posted to run 3000 ms after showing.
     */
    public static void showRewardedInterstitial(HomeFragment homeFragment) {
        Dialog dialog = new Dialog(homeFragment.requireContext());
        dialog.setContentView(R.layout.ly_rewarded_interstitial_ad);
        MaterialTextView noThanksView = (MaterialTextView) dialog.findViewById(R.id.mtxt_ad_no_thanks);
        MaterialTextView showAdView = (MaterialTextView) dialog.findViewById(R.id.mtxt_ad_show_ad);
        noThanksView.setOnClickListener(new CancelAdClickListener(dialog));
        showAdView.setOnClickListener(new ConfirmAdClickListener(dialog));
        dialog.setOnDismissListener(new DialogDismissListener(homeFragment));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        try {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. Otherwise the constructor throws, the
            // exception is caught and the delayed runnable is never posted.
            new Handler().postDelayed(new DialogDismissRunnable(dialog), 3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the interstitial closes or fails to show: loads the next one into initAd, as
     * onCreateView does, and opens the chat, which AdGatedClickListener left to the ad.
     */
    public static void loadInterstitialAd(HomeFragment homeFragment) throws UnsupportedEncodingException {
        // Requests a fresh interstitial with the same unit id and callback that onCreateView uses,
        // then runs copyAndShareLink at once without waiting for that load to finish.
        Interstitial.load(homeFragment.requireContext(), homeFragment.getResources().getString(R.string.adInit_home_share_link_init), new LoadRequest(new LoadRequest.Builder()), new InterstitialAdLoadCallback(homeFragment));
        copyAndShareLink(homeFragment);
    }

    /**
     * Inserts one tbHistory row holding countryCode, the trimmed phoneNumber, appName and the
     * current time in epoch milliseconds, then clears the number field. Nothing is written when
     * the trimmed number is empty or the picker rejects it; exceptions are only printed.
     */
    @SuppressLint({"NonConstantResourceId"})
    public final void saveHistory(String appName) {
        try {
            Editable text = this.receiverNumberInput.getText();
            Objects.requireNonNull(text);
            if (text.toString().trim().length() != 0) {
                if (this.countryCodePicker.isValidFullNumber()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("countryCode", this.countryCodePicker.getSelectedCountryCodeAsInt());
                    contentValues.put("phoneNumber", this.receiverNumberInput.getText().toString().trim());
                    contentValues.put("appName", appName);
                    contentValues.put("timestamp", Calendar.getInstance().getTimeInMillis());
                    this.database.insert("tbHistory", null, contentValues);
                    // Clearing the field fires PhoneTextWatcher, which resets the layout's error.
                    this.receiverNumberInput.getText().clear();
                    return;
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reward callback is left empty, so earning a reward has no effect in this class.
     */
    @Override
    public final void onUserEarnedReward() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.database.close();
    }

    /**
     * Builds the screen in stages: the ads and the database first, then the view lookups and
     * picker setup, then the listeners, the preference defaults, and finally the defaults and
     * arguments being applied. The preference read and the apply step each swallow their own
     * errors, so a failure there leaves some fields unset while the later stages still run.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        AdView adView = (AdView) this.rootView.findViewById(R.id.adV_homeFragment);
        this.adView = adView;
        adView.loadAd(new LoadRequest(new LoadRequest.Builder()));
        // The rewarded and interstitial loads report to FullScreenAdLoadCallback and
        // InterstitialAdLoadCallback with this fragment. loadInterstitialAd requests the same
        // interstitial unit again later.
        RewardedInterstitial.load(requireContext(), this.getResources().getString(R.string.adRI_home_share_link), new LoadRequest(new LoadRequest.Builder()), new FullScreenAdLoadCallback(this));
        Interstitial.load(this.requireContext(), this.getResources().getString(R.string.adInit_home_share_link_init), new LoadRequest(new LoadRequest.Builder()), new InterstitialAdLoadCallback(this));
        // A writable database is opened for each view creation and closed in onDestroyView.
        this.database = new HistoryDbHelper(this.rootView.getContext()).getWritableDatabase();
        View view = this.rootView;
        try {
            this.countryCodePicker = (CountryCodePicker) view.findViewById(R.id.ccp);
            this.upgradeImageView = (ImageView) view.findViewById(R.id.imgView_home_upgrade);
            this.statusSaverPromoView = (ImageView) view.findViewById(R.id.imgView_status_saver_promo);
            this.phoneInputLayout = (TextInputLayout) view.findViewById(R.id.til_receiver_phone_number);
            this.receiverNumberInput = (TextInputEditText) view.findViewById(R.id.tiet_receiver_number);
            this.messageInput = (TextInputEditText) view.findViewById(R.id.tiet_message);
            this.sendButton = (MaterialButton) view.findViewById(R.id.mb_btn_send);
            this.sendBusinessButton = (MaterialButton) view.findViewById(R.id.mb_btn_send_via_business);
            this.shareButton = (MaterialButton) view.findViewById(R.id.mb_btn_share);
            this.appChipGroup = (ChipGroup) view.findViewById(R.id.chip_gr_choose_app);
            this.whatsAppPackage = "com.whatsapp";
            this.businessPackage = "com.whatsapp.w4b";
            // Linking the edit text lets the picker validate the number for isValidFullNumber().
            this.countryCodePicker.registerCarrierNumberEditText(this.receiverNumberInput);
            // The code is hidden inside the picker because the phone layout shows it as prefix
            // text instead.
            this.countryCodePicker.setShowPhoneCode(false);
            Bundle bundle2 = getArguments();
            // Arguments, when present, prefill the number and the country. They are applied again
            // after the preference defaults below, so an argument country overrides
            // defaultCountryCode.
            if (bundle2 != null) {
                this.receiverNumberInput.setText(bundle2.getString("phoneNumber"));
                this.countryCodePicker.setCountryForPhoneCode(bundle2.getInt("countryCode"));
            }
            // The first prefix is the bare code, for example 44. After any country selection,
            // CountryCodeChangeListener shows +44 instead.
            this.phoneInputLayout.setPrefixText(this.countryCodePicker.getSelectedCountryCode());
            this.vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            this.adView.setAdListener(new BannerAdListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are attached outside the try above, and they use the view fields bound there.
        this.sendButton.setOnClickListener(new WhatsAppClickListener(this));
        this.sendBusinessButton.setOnClickListener(new WaBusinessClickListener(this));
        this.shareButton.setOnClickListener(new AdGatedClickListener(this));
        this.upgradeImageView.setOnClickListener(new NoOpClickListener());
        this.countryCodePicker.setOnCountryChangeListener(new CountryCodeChangeListener(this));
        this.receiverNumberInput.addTextChangedListener(new PhoneTextWatcher(this));
        this.messageInput.setOnFocusChangeListener(new FocusLinesListener(this));
        this.statusSaverPromoView.setOnClickListener(new OpenStoreClickListener(this));
        try {
            // Defaults when nothing is saved: an empty message, country code 0 meaning none, and
            // history tracking on.
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("sharedPrefsWDP", Context.MODE_PRIVATE);
            this.defaultMessage = sharedPreferences.getString("defaultMessage", "");
            this.defaultCountryCode = sharedPreferences.getInt("defaultCCP", 0);
            this.trackHistory = sharedPreferences.getBoolean("IS_TRACK_HISTORY", true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // If reading preferences failed, defaultMessage is still null. This line then throws
            // into the catch below, which also skips the argument prefill.
            if (!this.defaultMessage.isEmpty()) {
                this.messageInput.setText(this.defaultMessage.trim());
            }
            if (this.defaultCountryCode != 0) {
                this.countryCodePicker.setCountryForPhoneCode(this.defaultCountryCode);
            }
            Bundle bundle3 = getArguments();
            if (bundle3 != null) {
                String string2 = bundle3.getString("phoneNumber");
                int i3 = bundle3.getInt("countryCode");
                this.countryCodePicker.setCountryForPhoneCode(i3);
                this.receiverNumberInput.setText(string2);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return this.rootView;
    }
}
