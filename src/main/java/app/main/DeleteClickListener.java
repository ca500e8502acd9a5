/*
 * Deletes one history row by id, then re-queries the whole table newest first. It swaps the new
 * cursor into the adapter so the list redraws without that row.
 */
package app.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.melvitro.buzzdirectchat.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final Long historyId;

    public DeleteClickListener(HistoryAdapter adapter, Long historyId) {
        this.adapter = adapter;
        this.historyId = historyId;
    }

    @Override
    public final void onClick(View view) {

        HistoryDbHelper mDbHelper = new HistoryDbHelper(view.getContext());
        SQLiteDatabase database = mDbHelper.getWritableDatabase();

        // The id is joined into the where clause as text, so id 7 gives "_id=7" and removes at
        // most that one row.
        database.delete(HistoryDbHelper.TABLE_NAME, "_id=" + historyId, null);

        Cursor newCursor = database.query(
                HistoryDbHelper.TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                HistoryDbHelper.COL_NAME__COMMENT_TIMESTAMP + " DESC"
        );
        HistoryAdapter localAdapter = this.adapter;
        try {
            // The old cursor is closed before it is replaced so it is not left open. The adapter
            // is told to redraw only when the new query returned a cursor.
            if (localAdapter.cursor != null) {
                localAdapter.cursor.close();
            }
            localAdapter.cursor = newCursor;
            if (newCursor != null) {
                localAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Toast.makeText(this.adapter.context.getApplicationContext(), "Cursor error", Toast.LENGTH_SHORT).show();
        }
        // The deleted toast appears even if the cursor swap failed, because the delete has already
        // run by then.
        Toast.makeText(view.getContext(), R.string.txt_record_deleted, Toast.LENGTH_SHORT).show();
    }
}
