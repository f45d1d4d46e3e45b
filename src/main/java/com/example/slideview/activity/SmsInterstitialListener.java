/*
 * Runs when the interstitial is dismissed. It requests the next one and then opens the SMS
 * category screen.
 */
package com.example.slideview.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SmsInterstitialListener extends AdListener {
    final StartActivity activity;

    SmsInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
        Intent intent = new Intent(activity, SmsCategoryActivity.class);
        activity.startActivity(intent);
    }
}
