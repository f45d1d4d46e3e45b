package com.example.slideview.activity;

import android.view.View;

/**
 * Plays "jaiambe.mp3" on a loop.
 */
class ArtiSongClickListener implements View.OnClickListener {
    final StartActivity activity;

    ArtiSongClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.clearButtonAnimations();

        activity.artiSongButtonView.startAnimation(activity.zoomInAnimation);
        // Disabling the tapped button and enabling the other prevents restarting the same track.
        activity.artiSongButton.setEnabled(true);
        activity.artiSongButtonView.setEnabled(false);

        activity.playSound("jaiambe.mp3");
    }
}
