/*
 * Ties the status saver promo view to the ad's visibility: the view is shown while the ad is open
 * and gone once the ad is hidden.
 */
package app.main;

import android.view.View;

import ads.AdEventListener;

public final class BannerAdListener extends AdEventListener {
    public final HomeFragment host;

    public BannerAdListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onAdOpened() {
        host.statusSaverPromoView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdHidden() {
        host.statusSaverPromoView.setVisibility(View.GONE);
    }
}
