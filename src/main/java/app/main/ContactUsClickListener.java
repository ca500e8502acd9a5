package app.main;

import android.view.View;

public final class ContactUsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ContactUsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Contact is opened through the fragment's context; failures are only printed.
            IntentHelper.contactUs(fragment.requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
