/*
 * Handles the images button on StartActivity: resets the button animations, zooms the tapped
 * button, re-enables both song buttons, stops music, and starts Mainstickeractivity with the
 * "category" extra set to "images".
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the image category view in {@link Mainstickeractivity} and stops music.
 */
class ImagesCategoryClickListener implements View.OnClickListener {

    final StartActivity activity;

    ImagesCategoryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.imagesButton.startAnimation(activity.zoomInAnimation);
        activity.dhakSongButton.setEnabled(true);
        activity.artiSongButton.setEnabled(true);
        activity.stopMusic();
        Intent i = new Intent(activity, Mainstickeractivity.class);
        i.putExtra("category", "images");
        activity.startActivity(i);
    }
}
