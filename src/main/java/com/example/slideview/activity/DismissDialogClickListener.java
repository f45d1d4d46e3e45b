package com.example.slideview.activity;

import android.view.View;

/**
 * Clears the wallpaper popup animations and dismisses the dialog of
 * {@link Mainstickeractivity}.
 */
class DismissDialogClickListener implements View.OnClickListener {

    final Mainstickeractivity activity;

    DismissDialogClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * closeButton and dialog are shared with the DP popup; this path clears the wallpaper
     * animations instead.
     */
    @Override
    public void onClick(View v) {
        activity.clearWallAnimations();
        activity.closeButton.startAnimation(activity.clickAnimation);
        activity.dialog.dismiss();
    }
}
