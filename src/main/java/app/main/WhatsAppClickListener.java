/*
 * On click, passes the fragment to HomeFragment.sendToApp with the label WhatsApp. An
 * UnsupportedEncodingException from that call is printed instead of thrown.
 */
package app.main;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public WhatsAppClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            HomeFragment.sendToApp(fragment, "WhatsApp");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
