/*
 * Expands the settings message field to four lines when it gains focus; losing focus leaves the
 * line count as it was.
 */
package app.main;

import android.view.View;

public final class MessageFocusListener implements View.OnFocusChangeListener {
    public final SettingsFragment fragment;

    public MessageFocusListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            fragment.messageEditText.setLines(4);
    }
}
