/*
 * On click, passes the fragment to HomeFragment.sendToApp with the label WA Business. An
 * UnsupportedEncodingException from that call is printed instead of thrown.
 */
package app.main;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class WaBusinessClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public WaBusinessClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            HomeFragment.sendToApp(fragment,"WA Business");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
