/*
 * Handles the messenger button in the DP popup: clears the DP animations, plays the click
 * animation, then asks the activity to share the image at the stored position with the
 * com.facebook.orca package.
 */
package com.example.slideview.activity;

import android.view.View;

/**
 * Shares the current image via Messenger when the messenger button is tapped.
 */
class MessengerShareClickListener implements View.OnClickListener {

    final Mainstickeractivity activity;
    final int position;

    MessengerShareClickListener(Mainstickeractivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.clearDpAnimations();
        activity.messengerButton.startAnimation(activity.clickAnimation);
        // position is fixed when the listener is built, so each popup gets its own listener.
        activity.shareImageViaProvider("com.facebook.orca", "Messenger ", position);
    }
}
