/*
 * Initialization listener whose completion callback does nothing.
 */
package com.melvitro.buzzdirectchat;

import initialization.InitializationListener;

public final class MobileAdsInitListener implements InitializationListener {
    @Override public final void onInitialized() { }
}
