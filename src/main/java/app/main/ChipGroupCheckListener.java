package app.main;

import android.annotation.SuppressLint;

import com.google.android.material.chip.ChipGroup;
import com.melvitro.buzzdirectchat.R;

/**
 * Saves the language of the newly checked chip and recreates the activity so that resources load
 * in that language.
 */
public final class ChipGroupCheckListener implements ChipGroup.d_2 {
    public final LanguageFragment fragment;

    public ChipGroupCheckListener(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public final void a(ChipGroup chipGroup) {
        try {
            // Only chip_hi and chip_ur store a language other than "en"; every other chip, German
            // included, stores "en".
            switch (chipGroup.getCheckedChipId()) {
                case R.id.chip_de:
                    fragment.M();
                    LanguageFragment.setAppLanguage(fragment, "en");
                    // recreate() must come after setAppLanguage, because the new activity reads
                    // the stored language and configuration.
                    fragment.M().recreate();
                    break;
                case R.id.chip_eng:
                    fragment.N();
                    LanguageFragment.setAppLanguage(fragment, "en");
                    fragment.M().recreate();
                    break;
                case R.id.chip_hi:
                    fragment.M();
                    LanguageFragment.setAppLanguage(fragment, "hi");
                    fragment.M().recreate();
                    break;
                case R.id.chip_indo:
                    fragment.M();
                    LanguageFragment.setAppLanguage(fragment, "en");
                    fragment.M().recreate();
                    break;
                case R.id.chip_ko_KR:
                    fragment.M();
                    LanguageFragment.setAppLanguage(fragment, "en");
                    fragment.M().recreate();
                    break;
                case R.id.chip_pt_BR:
                    fragment.M();
                    LanguageFragment.setAppLanguage(fragment, "en");
                    fragment.M().recreate();
                    break;
                case R.id.chip_ur:
                    fragment.N();
                    LanguageFragment.setAppLanguage(fragment, "ur");
                    fragment.M().recreate();
                    // An unlisted or missing chip id matches no case, so nothing is saved and the
                    // activity is not recreated.
                    break;
            }
        } catch (Exception e) {
            // Exceptions are only logged, so a failed language switch leaves the current screen in
            // place.
            e.printStackTrace();
        }
    }
}
