/*
 * Robolectric tests for the history screen: each starts MainActivity, writes two rows straight
 * into the history table through HistoryDbHelper, then selects the history tab so the fragment
 * reads them. Rows are checked by forcing a layout of the list, and copy, reuse, delete and the
 * tracking switch are exercised through their buttons and shared preferences.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private MainActivity activity;
    private HistoryFragment history;
    private RecyclerView list;

    /**
     * Inserts a row with the column names the table uses, without going through any send button.
     */
    private static void insert(SQLiteDatabase db, int code, String number, String app, long time) {
        ContentValues row = new ContentValues();
        row.put("countryCode", code);
        row.put("phoneNumber", number);
        row.put("appName", app);
        row.put("timestamp", time);
        db.insert(HistoryDbHelper.TABLE_NAME, null, row);
    }

    @Before
    public void setUp() {
        activity = App.start();
        // Rows are written before the history tab is selected, so the newly built fragment loads
        // both.
        SQLiteDatabase db = new HistoryDbHelper(activity).getWritableDatabase();
        // The second row has the larger timestamp, so newest-first order puts it at position 0.
        insert(db, 92, "3012345678", "WhatsApp", 1_000_000L);
        insert(db, 49, "15123456789", "WA Business", 2_000_000L);
        activity.bottomNavigation.setSelectedItemId(R.id.nav_history);
        history = App.shown(activity);
        list = history.rootView.findViewById(R.id.recycler_HistoryItem);
    }

    private View row(int position) {
        // A RecyclerView creates no children until measured and laid out; an exact 480 by 800 box
        // gives room for both rows so getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Rows newest first with number, local date and app; copy puts the number on the clipboard. */
    @Test
    public void listsNewestFirstAndCopiesNumber() {
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(0);
        // The phone text is the plus sign, country code and number joined: 49 and 15123456789 give
        // +4915123456789.
        assertEquals("+4915123456789", text(first, R.id.txt_history_item_phone));
        assertEquals(HistoryAdapter.formatTimestamp(2_000_000L), text(first, R.id.txt_history_item_date));
        // The app label differs from the stored app name: the business row shows Business and the
        // other shows Simple.
        assertEquals("Business", text(first, R.id.txt_history_item_appUsed));
        assertEquals("Simple", text(row(1), R.id.txt_history_item_appUsed));
        row(1).findViewById(R.id.imgBtn_history_item_copy).performClick();
        assertEquals("+923012345678", App.clipboard());
        assertEquals(activity.getString(R.string.txt_message_copied), ShadowToast.getTextOfLatestToast());
    }

    /** Reuse opens home prefilled with the row's number and country. */
    @Test
    public void reuseOpensHomePrefilled() {
        row(1).findViewById(R.id.imgBtn_history_item_reuse).performClick();
        HomeFragment home = App.shown(activity);
        assertEquals("92", home.countryCodePicker.getSelectedCountryCode());
        assertEquals("3012345678", home.receiverNumberInput.getText().toString().replace(" ", ""));
    }

    /** Delete removes the row from the table and the list. */
    @Test
    public void deleteRemovesRow() {
        // Row 0 is the newer row, so after deleting it the older row moves to position 0.
        row(0).findViewById(R.id.imgBtn_history_item_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+923012345678", text(row(0), R.id.txt_history_item_phone));
        assertEquals(activity.getString(R.string.txt_record_deleted), ShadowToast.getTextOfLatestToast());
    }

    /** The track switch is saved as IS_TRACK_HISTORY, read by home and restored. */
    @Test
    public void trackSwitchIsSaved() {
        assertTrue(history.trackSwitch.isChecked());
        history.trackSwitch.setChecked(false);
        // The default of true in getBoolean means the assertion only passes if false was actually
        // written.
        assertFalse(App.prefs().getBoolean("IS_TRACK_HISTORY", true));
        activity.bottomNavigation.setSelectedItemId(R.id.nav_home);
        assertFalse(((HomeFragment) App.shown(activity)).trackHistory);
        activity.bottomNavigation.setSelectedItemId(R.id.nav_history);
        assertFalse(((HistoryFragment) App.shown(activity)).trackSwitch.isChecked());
    }
}
