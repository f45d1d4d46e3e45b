/*
 * Handles the wallpaper button on StartActivity: resets the button animations, zooms the tapped
 * button, re-enables both song buttons, stops music, and starts Mainstickeractivity with the
 * "category" extra set to "wallpaper".
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the wallpaper category view in {@link Mainstickeractivity} and stops music.
 */
class WallpaperCategoryClickListener implements View.OnClickListener {

    final StartActivity activity;

    WallpaperCategoryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.wallpaperButton.startAnimation(activity.zoomInAnimation);
        activity.dhakSongButton.setEnabled(true);
        activity.artiSongButton.setEnabled(true);
        activity.stopMusic();
        Intent i = new Intent(activity, Mainstickeractivity.class);
        // "wallpaper" is the same string GalleryItemClickListener compares activity.category
        // against to choose the wallpaper popup over the DP popup.
        i.putExtra("category", "wallpaper");
        activity.startActivity(i);
    }
}
