package com.example.slideview.activity;

import android.view.View;

/**
 * Clears the DP popup animations and dismisses the dialog of
 * {@link Mainstickeractivity}.
 */
class GalleryDismissClickListener implements View.OnClickListener {

    final Mainstickeractivity activity;

    GalleryDismissClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * closeButton and dialog are shared with the wallpaper popup; this path clears the DP
     * animations instead.
     */
    @Override
    public void onClick(View v) {
        activity.clearDpAnimations();
        activity.closeButton.startAnimation(activity.clickAnimation);
        activity.dialog.dismiss();
    }
}
