package app.main;

import android.view.View;

import com.melvitro.buzzdirectchat.R;

/**
 * Back from the language screen: it puts the settings screen in frame_container again.
 */
public final class NavigateToMainClickListener implements View.OnClickListener {
    public final LanguageFragment languageFragment;

    public NavigateToMainClickListener(LanguageFragment languageFragment) {
        this.languageFragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentManager fm = languageFragment.requireActivity().getSupportFragmentManager();
        // Replaces whatever is in frame_container with a new SettingsFragment.
        fm.beginTransaction().replace(R.id.frame_container, new SettingsFragment()).commit();
    }
}
