/*
 * On tap, clears the wallpaper popup animations, plays the click animation on whatsappButton, then
 * posts a DelayedLoadRunnable that calls setAsWallpaper for this position.
 */
package com.example.slideview.activity;

import android.os.Handler;
import android.view.View;

/**
 * After a 500 ms delay, sets the current image as the wallpaper.
 */
class DelayedShareClickListener implements View.OnClickListener {

    final Mainstickeractivity activity;
    final int position;

    DelayedShareClickListener(Mainstickeractivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.clearWallAnimations();
        activity.whatsappButton.startAnimation(activity.clickAnimation);
        // Handler() with no arguments binds to the looper of the calling thread, the UI thread for
        // a click, so the runnable runs there.
        new Handler().postDelayed(new DelayedLoadRunnable(this), 500);
    }
}
