/*
 * Builds the history screen. It opens the database, queries all rows newest first into a cursor
 * handed to HistoryAdapter, and binds the tracking switch to a shared preference. The adapter, its
 * delete listener and the switch listener all reach back into the fields set here. Because
 * onDestroyView closes the database, each new view opens it again.
 */
package app.main;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvitro.buzzdirectchat.R;

public class HistoryFragment extends Fragment {
    public View rootView;
    public SwitchMaterial trackSwitch;
    public SQLiteDatabase database;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        this.rootView = view;

        this.trackSwitch = view.findViewById(R.id.mSwitch_track_history);
        HistoryDbHelper mDbHelper = new HistoryDbHelper(this.rootView.getContext());
        // This database stays open for the adapter's cursor until onDestroyView closes it.
        this.database = mDbHelper.getWritableDatabase();

        RecyclerView recyclerView = this.rootView.findViewById(R.id.recycler_HistoryItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext()));
        Context context = this.rootView.getContext();


        // Null columns and a null selection return every column of every row, and sorting by
        // timestamp DESC puts the newest entry first.
        Cursor cursor = this.database.query(
                HistoryDbHelper.TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                HistoryDbHelper.COL_NAME__COMMENT_TIMESTAMP + " DESC"
        );

        recyclerView.setAdapter(new HistoryAdapter(context, cursor));

        // The listener is attached before setChecked. If the restored value differs from the
        // switch's current state, the listener fires and writes that same value back.
        trackSwitch.setOnCheckedChangeListener(new TrackHistoryCheckListener(this));
        // Tracking defaults to on when the preference has never been written.
        boolean isTrackingEnabled = requireContext().getSharedPreferences("sharedPrefsWDP", Context.MODE_PRIVATE).getBoolean("IS_TRACK_HISTORY", true);
        trackSwitch.setChecked(isTrackingEnabled);

        return this.rootView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This closes the database whose cursor the adapter has been reading.
        this.database.close();
    }
}
