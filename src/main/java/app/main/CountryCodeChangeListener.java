/*
 * Keeps the phone field's prefix in step with the country picker: on each country selection it
 * reads the selected calling code and shows it with a leading plus in HomeFragment's phone input
 * layout.
 */
package app.main;

import com.hbb20.CountryCodePicker;

public final class CountryCodeChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final HomeFragment fragment;

    public CountryCodeChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCountrySelected() {
        HomeFragment fragment = this.fragment;
        String selectedCountryCode = fragment.countryCodePicker.getSelectedCountryCode();
        fragment.phoneInputLayout.setPrefixText("+" + selectedCountryCode);
    }
}
