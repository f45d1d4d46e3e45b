/*
 * Runs when the interstitial is dismissed. It requests the next interstitial and then opens the
 * Arti screen, so the ad appears before that navigation.
 */
package com.example.slideview.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ArtiInterstitialListener extends AdListener {
    final StartActivity activity;

    ArtiInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
        Intent intent = new Intent(activity, ArtiActivity.class);
        activity.startActivity(intent);
    }
}
