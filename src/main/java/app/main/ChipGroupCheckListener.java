/*
 * Reacts to a change of checked chip in the language chip group. The checked chip's id picks a
 * language tag, and LanguageFragment.setAppLanguage applies that tag to the resources and saves
 * it. The activity is then recreated so the screens inflate again in the new language. Any
 * exception along this path is printed and swallowed.
 */
package app.main;

import android.annotation.SuppressLint;

import com.google.android.material.chip.ChipGroup;
import com.melvitro.buzzdirectchat.R;

import java.util.List;

public final class ChipGroupCheckListener implements ChipGroup.OnCheckedStateChangeListener {
    public final LanguageFragment fragment;

    public ChipGroupCheckListener(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        try {
            // Each chip stores the tag that LanguageFragment reads back to check it again.
            switch (chipGroup.getCheckedChipId()) {
                case R.id.chip_de:
                    LanguageFragment.setAppLanguage(fragment, "de");
                    // recreate comes after setAppLanguage so that the new locale and the saved tag
                    // are in place before the views are rebuilt.
                    fragment.requireActivity().recreate();
                    break;
                case R.id.chip_eng:
                    LanguageFragment.setAppLanguage(fragment, "en");
                    fragment.requireActivity().recreate();
                    break;
                case R.id.chip_hi:
                    LanguageFragment.setAppLanguage(fragment, "hi");
                    fragment.requireActivity().recreate();
                    break;
                case R.id.chip_indo:
                    LanguageFragment.setAppLanguage(fragment, "id");
                    fragment.requireActivity().recreate();
                    break;
                case R.id.chip_ko_KR:
                    // Region-qualified tags use a hyphen, which Locale.forLanguageTag in
                    // setAppLanguage splits into language and region. LanguageFragment compares
                    // against this exact string when it restores the checked chip, so the two must
                    // stay identical.
                    LanguageFragment.setAppLanguage(fragment, "ko-KR");
                    fragment.requireActivity().recreate();
                    break;
                case R.id.chip_pt_BR:
                    LanguageFragment.setAppLanguage(fragment, "pt-BR");
                    fragment.requireActivity().recreate();
                    break;
                case R.id.chip_ur:
                    LanguageFragment.setAppLanguage(fragment, "ur");
                    fragment.requireActivity().recreate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
