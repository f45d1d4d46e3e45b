/*
 * Closes the dialog currently held in the home screen's shared dialog field, which is the reward
 * prompt this is attached to.
 */
package com.example.slideview.activity;

import android.view.View;

class RewardCloseListener implements View.OnClickListener {
    final StartActivity activity;

    RewardCloseListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
