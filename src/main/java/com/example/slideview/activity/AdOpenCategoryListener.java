/*
 * When the ad is closed, asks Mainstickeractivity to load another ad request and then starts
 * SmsCategoryActivity from it. The reload runs first, so it has already happened even if starting
 * the activity throws.
 */
package com.example.slideview.activity;

import android.content.Intent;

/**
 * Ad callback that reloads the ad and opens {@link SmsCategoryActivity}.
 */
class AdOpenCategoryListener extends com.google.android.gms.ads.AdListener {

    final Mainstickeractivity activity;

    AdOpenCategoryListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAdRequest();
        Intent i = new Intent(activity, SmsCategoryActivity.class);
        activity.startActivity(i);
    }
}
