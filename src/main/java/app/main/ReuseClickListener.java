/*
 * Reopens the home screen prefilled from one history row. It packs the row's phone number, country
 * code and app value into a Bundle under fixed keys, then replaces the frame_container fragment
 * with a new HomeFragment that carries it.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvitro.buzzdirectchat.MainActivity;
import com.melvitro.buzzdirectchat.R;

public final class ReuseClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final String phoneNumber;
    public final int countryCode;
    public final String appUsed;

    public ReuseClickListener(HistoryAdapter adapter, String phoneNumber, int countryCode, String appUsed) {
        this.adapter = adapter;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.appUsed = appUsed;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The row's context must be a MainActivity, or the cast throws and the catch shows a
            // generic toast instead.
            MainActivity activity = (MainActivity) view.getContext();
            Fragment fragment = new HomeFragment();
            Bundle bundle = new Bundle();
            // The receiving fragment finds the three values under these exact key names.
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putInt("countryCode", countryCode);
            bundle.putString("appUsed", appUsed);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = ((MainActivity) view.getContext()).getSupportFragmentManager();
            // The transaction is committed without a back-stack entry, so the history screen is
            // replaced rather than kept underneath.
            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
        } catch (Exception e) {
            Toast.makeText(adapter.context, "something wrong 4", Toast.LENGTH_SHORT).show();
        }
    }
}
