/*
 * Opens the how-to-use dialog on click: its OK button dismisses it and its window background is
 * transparent. Any failure is shown as a short toast.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.melvitro.buzzdirectchat.R;

public final class HowToUseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        final Context context = v.getContext();

        try {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.how_to_use);
            final Button button = dialog.findViewById(R.id.btn_ok_h2u);
            button.setOnClickListener(new DismissClickListener(dialog));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } catch (Exception e) {
            // Prefixing with an empty string turns a null message into the text null instead of
            // failing.
            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
