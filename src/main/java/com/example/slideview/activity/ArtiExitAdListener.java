/*
 * When the interstitial is dismissed, calls loadAdRequest on the Arti screen and then finishes
 * that screen.
 */
package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

class ArtiExitAdListener extends AdListener {
    final ArtiActivity artiActivity;

    ArtiExitAdListener(ArtiActivity artiActivity) {
        this.artiActivity = artiActivity;
    }

    @Override
    public void onAdClosed() {
        artiActivity.loadAdRequest();
        artiActivity.finish();
    }
}
