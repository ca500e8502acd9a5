/*
 * Persists the history-tracking switch. Every checked change writes the switch state to the
 * IS_TRACK_HISTORY key in the sharedPrefsWDP preferences, which HistoryFragment reads back as the
 * switch's starting state.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class TrackHistoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final HistoryFragment fragment;

    public TrackHistoryCheckListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        SharedPreferences.Editor sharePref = fragment.requireContext().getSharedPreferences("sharedPrefsWDP",
                Context.MODE_PRIVATE).edit();
        // It reads the switch field instead of the callback argument; the two hold the same state
        // when the event comes from that switch.
        sharePref.putBoolean("IS_TRACK_HISTORY", fragment.trackSwitch.isChecked());
        // apply writes in the background, so the change handler does not wait on disk.
        sharePref.apply();

    }
}
