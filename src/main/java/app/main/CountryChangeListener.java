/*
 * Enables the settings save button whenever the user picks a country, so a changed country code
 * can be saved; saveSettings disables the button again.
 */
package app.main;

import com.hbb20.CountryCodePicker;

public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final SettingsFragment fragment;

    public CountryChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCountrySelected() {
        try {
            fragment.saveButton.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
