/*
 * When the interstitial is dismissed, it requests a fresh ad for later and then closes the privacy
 * screen.
 */
package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

class PrivacyAdListener extends AdListener {
    final PrivacyActivity activity;

    PrivacyAdListener(PrivacyActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
        this.activity.finish();
    }
}
