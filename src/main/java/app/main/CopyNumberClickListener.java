/*
 * Copies one history entry's full phone number to the system clipboard as plain text and confirms
 * with a toast. The number is fixed when HistoryAdapter builds the listener during binding,
 * already prefixed with "+" and the country code.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melvitro.buzzdirectchat.R;

public final class CopyNumberClickListener implements View.OnClickListener {
    public final String phoneNumber;
    public final HistoryAdapter adapter;

    public CopyNumberClickListener(HistoryAdapter adapter, String phoneNumber) {
        this.adapter = adapter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        String nPhone = this.phoneNumber;
        try {
            Context myContext = view.getContext();
            // The clip label joins a fixed prefix with the app name string resource.
            String clip_label = "Phone Number " + view.getContext().getString(R.string.app_name);
            ClipboardManager clipboard = (ClipboardManager) myContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(clip_label, nPhone);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(view.getContext(), R.string.txt_message_copied, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure here is shown as a toast with the exception message instead of
            // propagating out of the click.
            Toast.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
