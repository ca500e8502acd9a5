/*
 * Opens the developer's store page with an ACTION_VIEW intent started from the settings fragment.
 * Any failure, such as no installed app able to handle the link, is only printed.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DeveloperPageClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public DeveloperPageClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
