package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

/**
 * The dialog is always dismissed first.
 */
class RewardOpenListener implements View.OnClickListener {
    final StartActivity activity;

    RewardOpenListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // If isLoaded() is false, the "dp" category opens without a video, and a new one is requested.
        if (activity.rewardedAd.isLoaded()) {
            activity.rewardedAd.show();
        } else {
            Intent intent = new Intent(activity, Mainstickeractivity.class);
            intent.putExtra("category", "dp");
            activity.startActivity(intent);
            activity.showRewardedAd();
        }
    }
}
