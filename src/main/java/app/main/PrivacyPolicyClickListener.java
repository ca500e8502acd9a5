/*
 * Opens the privacy_policy_url string as a VIEW intent from the clicked view's context.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvitro.buzzdirectchat.R;

/**
 * Opens the privacy-policy page.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Any failure to parse or start, such as no activity handling the link, is only printed
        // and the click does nothing.
        try {
            Uri uri = Uri.parse(view.getContext().getString(R.string.privacy_policy_url));
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
