/*
 * Handles the stickers button on StartActivity: resets the button animations, zooms the tapped
 * button, re-enables both song buttons, stops music, and opens EntryActivity.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.view.View;

import com.example.slideview.EntryActivity;

/**
 * Opens {@link EntryActivity} from {@link StartActivity} and stops music.
 */
class OpenEntryClickListener implements View.OnClickListener {

    final StartActivity activity;

    OpenEntryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.stickersButton.startAnimation(activity.zoomInAnimation);
        activity.dhakSongButton.setEnabled(true);
        activity.artiSongButton.setEnabled(true);
        activity.stopMusic();
        // No extras are added, unlike the category buttons that pass a "category" value.
        Intent i = new Intent(activity, EntryActivity.class);
        activity.startActivity(i);
    }
}
