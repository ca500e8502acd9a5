package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdEventListener;
import ads.BannerSize;
import ads.LoadRequest;

/**
 * Stand-in (ad SDK, not rebuilt): a banner view. It reaches no ad service; it keeps its unit,
 * size and listener and counts the loads asked of it.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdEventListener adListener;
    public int loads;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Counts only; the real AdView fetches an ad.
     */
    public void loadAd(LoadRequest request) {
        loads++;
    }
}
