package com.example.slideview.activity;

/**
 * Ad callback that reloads the ad and closes the activity.
 */
class AdFinishListener2 extends com.google.android.gms.ads.AdListener {

    final Mainstickeractivity activity;

    AdFinishListener2(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * The ad is requested again before finish(), so the reload call comes first.
     */
    @Override
    public void onAdClosed() {
        activity.loadAdRequest();
        activity.finish();
    }
}
