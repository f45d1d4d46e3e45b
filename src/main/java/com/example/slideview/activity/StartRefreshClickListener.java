package com.example.slideview.activity;

import android.view.View;

/**
 * Resets the start screen buttons, stops music and shows the reward dialog of
 * {@link StartActivity}.
 */
class StartRefreshClickListener implements View.OnClickListener {

    final StartActivity activity;

    StartRefreshClickListener(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the category buttons, this stays on the start screen and only shows the reward dialog
     * after music stops.
     */
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.dpButton.startAnimation(activity.zoomInAnimation);
        activity.dhakSongButton.setEnabled(true);
        activity.artiSongButton.setEnabled(true);
        activity.stopMusic();
        activity.showRewardDialog();
    }
}
