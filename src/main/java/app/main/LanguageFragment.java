/*
 * Settings screen for picking the app language. onCreateView binds the seven language chips, reads
 * the saved tag from the BD_SETTINGS preferences with "en" as the default, and checks the matching
 * chip. ChipGroupCheckListener is attached only after that, so restoring the chip does not trigger
 * a language change. That listener calls setAppLanguage, which sets the default locale, pushes it
 * into the resources' configuration and saves the tag under CURRENT_LANGUAGE for the next restore.
 * The back button puts the settings screen back in the container.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvitro.buzzdirectchat.R;

import java.util.Locale;

public class LanguageFragment extends androidx.fragment.app.Fragment {

    public View rootView;
    public ShapeableImageView backButton;
    public ChipGroup languageGroup;
    public Chip englishChip, urduChip, germanChip, hindiChip, indonesianChip, koreanChip, portugueseChip;

    /**
     * Applies and persists a language tag. The locale change takes effect at once, while apply
     * writes the preference asynchronously. The tag is stored unchanged, so it must equal one of
     * the strings onCreateView compares against for its chip to be restored.
     */
    public static void setAppLanguage(LanguageFragment languageFragment, String str) {
        // The tag is read as a language tag, so "ko-KR" gives the language ko and the region KR.
        Locale locale = Locale.forLanguageTag(str);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        languageFragment.requireContext().getResources().updateConfiguration(configuration, languageFragment.requireContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor edit = languageFragment.requireActivity().getSharedPreferences("BD_SETTINGS", Context.MODE_PRIVATE).edit();
        edit.putString("CURRENT_LANGUAGE", str);
        edit.apply();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Marks the configuration change as handled without rebuilding views.
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_language, viewGroup, false);
        this.rootView = inflate;
        this.backButton = (ShapeableImageView) inflate.findViewById(R.id.simgView_back_choose_lang);
        this.languageGroup = (ChipGroup) this.rootView.findViewById(R.id.chip_gr_choose_lang);
        this.englishChip = (Chip) this.rootView.findViewById(R.id.chip_eng);
        this.urduChip = (Chip) this.rootView.findViewById(R.id.chip_ur);
        this.germanChip = (Chip) this.rootView.findViewById(R.id.chip_de);
        this.hindiChip = (Chip) this.rootView.findViewById(R.id.chip_hi);
        this.indonesianChip = (Chip) this.rootView.findViewById(R.id.chip_indo);
        this.koreanChip = (Chip) this.rootView.findViewById(R.id.chip_ko_KR);
        this.portugueseChip = (Chip) this.rootView.findViewById(R.id.chip_pt_BR);
        try {
            // When nothing is saved, "en" is returned, which maps to index 0 and the English chip.
            String string = requireActivity().getSharedPreferences("BD_SETTINGS", Context.MODE_PRIVATE).getString("CURRENT_LANGUAGE", "en");
            // Map the saved language tag to the index of its chip.
            int index = -1;
            // Each case confirms the match with equals because different strings can share a hash
            // code. An unknown tag keeps index -1 and falls to the default case, which checks the
            // English chip.
            switch (string.hashCode()) {
                case 3201:
                    if (string.equals("de")) {
                        index = 2;
                    }
                    break;
                case 3241:
                    if (string.equals("en")) {
                        index = 0;
                    }
                    break;
                case 3329:
                    if (string.equals("hi")) {
                        index = 3;
                    }
                    break;
                case 3355:
                    if (string.equals("id")) {
                        index = 4;
                    }
                    break;
                case 3741:
                    if (string.equals("ur")) {
                        index = 1;
                    }
                    break;
                case 102169200:
                    if (string.equals("ko-KR")) {
                        index = 5;
                    }
                    break;
                case 106935481:
                    if (string.equals("pt-BR")) {
                        index = 6;
                    }
                    break;
            }
            Chip selectedChip;
            switch (index) {
                case 1:
                    selectedChip = this.urduChip;
                    break;
                case 2:
                    selectedChip = this.germanChip;
                    break;
                case 3:
                    selectedChip = this.hindiChip;
                    break;
                case 4:
                    selectedChip = this.indonesianChip;
                    break;
                case 5:
                    selectedChip = this.koreanChip;
                    break;
                case 6:
                    selectedChip = this.portugueseChip;
                    break;
                default:
                    selectedChip = this.englishChip;
                    break;
            }
            // The check listener is not attached yet, so this does not call setAppLanguage or
            // recreate the activity.
            selectedChip.setChecked(true);
        } catch (Exception e) {
            // On failure, the message is shown in a toast and the listeners below are still
            // attached.
            e.printStackTrace();
            Toast.makeText(requireContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        this.backButton.setOnClickListener(new NavigateToMainClickListener(this));
        this.languageGroup.setOnCheckedStateChangeListener(new ChipGroupCheckListener(this));
        return this.rootView;
    }
}
