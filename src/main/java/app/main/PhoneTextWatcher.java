/*
 * Text watcher on the receiver number field that clears the error left by HomeFragment's
 * validation as soon as the text changes; the before and after callbacks do nothing.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public PhoneTextWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.phoneInputLayout.setError("");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
