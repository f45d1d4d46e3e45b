/*
 * Runs when the ad is dismissed. It calls loadAdRequest on the Arti screen and then opens the SMS
 * category screen from it.
 */
package com.example.slideview.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ArtiSmsAdListener extends AdListener {
    final ArtiActivity artiActivity;

    ArtiSmsAdListener(ArtiActivity artiActivity) {
        this.artiActivity = artiActivity;
    }

    @Override
    public void onAdClosed() {
        artiActivity.loadAdRequest();
        Intent intent = new Intent(artiActivity, SmsCategoryActivity.class);
        artiActivity.startActivity(intent);
    }
}
