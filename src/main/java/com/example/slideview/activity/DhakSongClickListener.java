/*
 * Click handler for the other song button. It clears the main-button animations, zooms this
 * button, disables it while enabling the first song button, then loops the dhak.mp3 asset.
 */
package com.example.slideview.activity;

import android.view.View;

class DhakSongClickListener implements View.OnClickListener {
    final StartActivity activity;

    DhakSongClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.clearButtonAnimations();

        activity.dhakSongButton.startAnimation(activity.zoomInAnimation);
        activity.artiSongButton.setEnabled(true);
        activity.dhakSongButton.setEnabled(false);

        activity.playSound("dhak.mp3");
    }
}
