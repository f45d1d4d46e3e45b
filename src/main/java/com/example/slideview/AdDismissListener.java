/*
 * When the ad this listener is attached to closes, calls the activity's onInterstitialClosed first
 * and then finishes that activity.
 */
package com.example.slideview;

import com.google.android.gms.ads.AdListener;

class AdDismissListener extends AdListener {
    final StickerPackDetailsActivity activity;

    AdDismissListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.onInterstitialClosed();
        this.activity.finish();
    }
}
