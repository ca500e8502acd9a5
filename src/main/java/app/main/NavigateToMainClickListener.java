package app.main;

import android.view.View;

import com.melvitro.buzzdirectchat.R;

public final class NavigateToMainClickListener implements View.OnClickListener {
    public final LanguageFragment languageFragment;

    public NavigateToMainClickListener(LanguageFragment languageFragment) {
        this.languageFragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        LanguageFragment languageFragment = this.languageFragment;
        // Gets the fragment manager of the host activity; the getClass call acts as a null check
        // before the transaction is built.
        androidx.fragment.app.z fm = languageFragment.M().o();
        fm.getClass();
        androidx.fragment.app.a_2 trans = new androidx.fragment.app.a_2(fm);
        // Replaces whatever is in frame_container with a new SettingsFragment.
        trans.d(R.id.frame_container, new SettingsFragment());
        trans.f();
    }
}
