/*
 * Watches the settings message field and enables the save button when its text changes. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {

    public final SettingsFragment settingsFragment;

    public InputTextWatcher(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            if (this.settingsFragment.messageEditText.toString().trim() != null) {
                // The button is enabled on any change, including one that empties the field.
                settingsFragment.saveButton.setEnabled(true);
            }
        } catch (Exception E) {
            // Any exception is printed and leaves the button unchanged.
            E.printStackTrace();
        }
    }
}
