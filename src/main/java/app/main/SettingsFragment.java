/*
 * Builds the settings screen. It starts loading a full-screen ad and a rewarded ad, binds its
 * views, fills them from the sharedPrefsWDP preferences and attaches a listener to each control.
 * The stored message and country code are read in init and written back by saveSettings under the
 * same keys. The save button starts disabled, a country change enables it and a save disables it
 * again. init has to run before load, because load attaches listeners to the fields that init
 * assigns.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.melvitro.buzzdirectchat.R;

import ads.OnUserEarnedRewardListener;
import ads.LoadRequest;
import fullscreen.FullScreenAd;
import rewarded.RewardedFullScreenAd;

public class SettingsFragment extends Fragment implements OnUserEarnedRewardListener {

    /**
     * Stored under defaultCCP when no country code was ever saved; when init reads this value, it
     * leaves the picker on its default country.
     */
    public static final int NO_VALUE = 0;
    public View rootView;
    public FullScreenAd interstitialAd;
    public RewardedFullScreenAd rewardedAd;
    public TextInputEditText messageEditText;
    public LinearLayout familyAppLayout;
    public Button saveButton;
    public String defaultMessage;
    /**
     * Saved calling code, or NO_VALUE. For example, a stored 44 makes init select the country
     * whose phone code is 44.
     */
    public int defaultCountryCode;
    public CountryCodePicker countryPicker;
    public TextView howToUseText, shareAppText, contactUsText, privacyPolicyText, rateUsText, changeLanguageText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        //-----------------------Ads Work Start here-----------------------//

        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        // Both ads are requested before the views are bound, and each load reports back through
        // the callback passed with it.
        FullScreenAd.load(requireContext(), getResources().getString(R.string.adInit_home_share_link_init), adRequest, new AdLoadCallback(this));

        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback(this);
        RewardedFullScreenAd.load(requireContext(), getResources().getString(R.string.adRI_home_share_link), new LoadRequest(new LoadRequest.Builder()), rewardedAdLoadCallback);

        //-----------------------Ads Work Finish here-----------------------//

        try {
            init();
        } catch (Exception e) {
        }

        // Must follow init. If a view was not found, the first listener call on it throws, which
        // stops the remaining attachments; the exception is printed.
        load();

        return rootView;
    }

    private void init() {
        try {
            saveButton = rootView.findViewById(R.id.btn_save_settings);
            countryPicker = rootView.findViewById(R.id.setting_ccp);
            familyAppLayout = rootView.findViewById(R.id.ll_family_app);
            howToUseText = rootView.findViewById(R.id.tv_how_to_use);
            shareAppText = rootView.findViewById(R.id.tv_share_app);
            contactUsText = rootView.findViewById(R.id.tv_contact_us);
            privacyPolicyText = rootView.findViewById(R.id.tv_privacy_policy);
            rateUsText = rootView.findViewById(R.id.tv_rate_us);
            changeLanguageText = rootView.findViewById(R.id.tv_change_language_settings);
            messageEditText = rootView.findViewById(R.id.tiet_message_settings);
            final Dialog dialog = new Dialog(rootView.getContext());
            dialog.setContentView(R.layout.how_to_use);

            // Starts disabled, so nothing is saved until a change enables the button again.
            saveButton.setEnabled(false);

            try {
                // This is the same preferences file that saveSettings writes, so values round-trip
                // between the two methods.
                SharedPreferences pref = requireContext().getSharedPreferences("sharedPrefsWDP", Context.MODE_PRIVATE);

                // The empty-string default means that when nothing was saved, the field is left
                // untouched below.
                defaultMessage = pref.getString("defaultMessage", "");
                String defaultApp = pref.getString("defaultApp", "whatsapp");

                defaultCountryCode = pref.getInt("defaultCCP", NO_VALUE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Only a non-empty message is copied into the field, trimmed of surrounding
                // whitespace.
                if (!defaultMessage.isEmpty()) {
                    messageEditText.setText(defaultMessage.trim());
                }
                // A stored 0 skips this step and keeps the picker's default, while a stored 91
                // selects the country whose code is 91.
                if (defaultCountryCode != NO_VALUE) {
                    countryPicker.setCountryForPhoneCode(defaultCountryCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void load() {
        try {
            // Listeners built with this reach back into this fragment's public fields.
            saveButton.setOnClickListener(new AdButtonClickListener(this));

            familyAppLayout.setOnClickListener(new DeveloperPageClickListener(this));

            messageEditText.addTextChangedListener(new InputTextWatcher(this));

            messageEditText.setOnFocusChangeListener(new MessageFocusListener(this));

            countryPicker.setOnCountryChangeListener(new CountryChangeListener(this));

            howToUseText.setOnClickListener(new HowToUseClickListener());

            shareAppText.setOnClickListener(new ShareAppClickListener());

            contactUsText.setOnClickListener(new ContactUsClickListener(this));

            privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener());

            rateUsText.setOnClickListener(new RateUsClickListener(this));
            changeLanguageText.setOnClickListener(new OpenFragmentClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the trimmed message and the picker's numeric country code under the keys init reads;
     * for example, "  Hi  " is stored as "Hi". apply commits in the background, and the button is
     * disabled until the next change.
     */
    @SuppressLint("NonConstantResourceId")
    public final void saveSettings() {
        try {
            SharedPreferences.Editor editor = requireContext().getSharedPreferences("sharedPrefsWDP", Context.MODE_PRIVATE).edit();

            String message = messageEditText.getText().toString();

            editor.putString("defaultMessage", message.trim());
            editor.putInt("defaultCCP", countryPicker.getSelectedCountryCodeAsInt());
            editor.apply();
            saveButton.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Earning a reward changes nothing on this screen.
     */
    @Override
    public final void onUserEarnedReward() {

    }
}
