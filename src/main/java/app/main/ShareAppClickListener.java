/*
 * Shares the app through IntentHelper using the clicked view's context; any failure is only
 * printed.
 */
package app.main;

import android.view.View;

public final class ShareAppClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        try {
            IntentHelper.shareApp(v.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
