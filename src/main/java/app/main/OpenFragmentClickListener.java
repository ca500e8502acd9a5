/*
 * Replaces whatever fragment fills the activity's frame_container with a new LanguageFragment,
 * without adding the change to the back stack. Failures, such as requireActivity throwing on a
 * detached fragment, are only printed.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvitro.buzzdirectchat.R;

public final class OpenFragmentClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public OpenFragmentClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.frame_container, new LanguageFragment()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
