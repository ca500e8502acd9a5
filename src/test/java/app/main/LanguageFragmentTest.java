/*
 * Robolectric tests for the language screen, reached through the settings tab's change-language
 * entry. Checking a chip writes a language tag to the BD_SETTINGS prefs and recreates the
 * activity, so the test keeps one ActivityController and reads the new instance from it after each
 * chip.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.android.material.chip.Chip;
import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {
    private static LanguageFragment open(MainActivity activity) {
        activity.bottomNavigation.setSelectedItemId(R.id.nav_settings);
        ((SettingsFragment) App.shown(activity)).changeLanguageText.performClick();
        // Idling inside shown lets the replace commit before the language fragment is returned.
        return App.shown(activity);
    }

    /** Each chip stores its tag and recreates the activity in that locale, whose language screen checks that chip again. */
    @Test
    public void chipStoresTagAndIsCheckedAfterRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // tags and chips are parallel arrays: chip_indo must store id and chip_eng must store en.
        String[] tags = {"ur", "de", "hi", "id", "ko-KR", "pt-BR", "en"};
        int[] chips = {R.id.chip_ur, R.id.chip_de, R.id.chip_hi, R.id.chip_indo, R.id.chip_ko_KR, R.id.chip_pt_BR, R.id.chip_eng};
        for (int i = 0; i < chips.length; i++) {
            MainActivity before = controller.get();
            ((Chip) open(before).rootView.findViewById(chips[i])).setChecked(true);
            // Idling lets the pending recreate run, after which controller.get() returns a new
            // activity.
            App.idle();
            assertEquals(tags[i], before.getSharedPreferences("BD_SETTINGS", 0).getString("CURRENT_LANGUAGE", null));
            assertNotSame(before, controller.get());
            // The recreated activity's first configured locale must carry the exact tag, region
            // included, as in pt-BR.
            assertEquals(tags[i], controller.get().getResources().getConfiguration().getLocales().get(0).toLanguageTag());
            assertTrue(((Chip) open(controller.get()).rootView.findViewById(chips[i])).isChecked());
        }
    }

    /** Back opens settings. */
    @Test
    public void backOpensSettings() {
        MainActivity activity = App.start();
        open(activity).backButton.performClick();
        assertTrue(App.shown(activity) instanceof SettingsFragment);
    }
}
