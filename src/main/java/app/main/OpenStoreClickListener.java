/*
 * Opens a fixed store listing for another app by starting an ACTION_VIEW intent, as a new task,
 * from the home fragment.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenStoreClickListener implements android.view.View.OnClickListener {
    public final HomeFragment fragment;

    public OpenStoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.melvitro.statussaverplus");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }
}
