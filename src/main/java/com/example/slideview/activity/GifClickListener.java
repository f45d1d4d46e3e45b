/*
 * Gif button handler. It resets the main-button animations, zooms this button, re-enables both
 * song buttons and stops the music, then opens the sticker screen with category gif.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

class GifClickListener implements View.OnClickListener {
    final StartActivity activity;

    GifClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.clearButtonAnimations();

        activity.gifButton.startAnimation(activity.zoomInAnimation);
        activity.dhakSongButton.setEnabled(true);
        activity.artiSongButton.setEnabled(true);
        activity.stopMusic();

        Intent intent = new Intent(activity, Mainstickeractivity.class);
        intent.putExtra("category", "gif");
        activity.startActivity(intent);
    }
}
