/*
 * Routes a click through whichever ad is ready before sharing: the rewarded interstitial first,
 * then the full-screen ad. Only when neither is loaded does it copy and share the link directly.
 */
package app.main;

import android.view.View;

public final class AdGatedClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AdGatedClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (fragment.interstitialAd != null) {
                HomeFragment.showRewardedInterstitial(fragment);
            } else if (fragment.initAd != null) {
                fragment.initAd.show(fragment.requireActivity());
            } else {
                HomeFragment.copyAndShareLink(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
