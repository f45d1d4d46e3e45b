/*
 * Click handler for one song button. It clears all main-button animations, zooms this button,
 * disables it while enabling the other song button, then loops the jaiambe.mp3 asset.
 */
package com.example.slideview.activity;

import android.view.View;

class ArtiSongClickListener implements View.OnClickListener {
    final StartActivity activity;

    ArtiSongClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.clearButtonAnimations();

        activity.artiSongButton.startAnimation(activity.zoomInAnimation);
        activity.dhakSongButton.setEnabled(true);
        activity.artiSongButton.setEnabled(false);

        activity.playSound("jaiambe.mp3");
    }
}
