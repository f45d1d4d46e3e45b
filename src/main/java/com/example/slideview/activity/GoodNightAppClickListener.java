package com.example.slideview.activity;

import android.view.View;

/**
 * Opens the Good Night app on the Play Store.
 */
class GoodNightAppClickListener implements View.OnClickListener {

    final MoreappActivity activity;

    GoodNightAppClickListener(MoreappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button goes to openAppLink together with the store link for this package.
        activity.openAppLink(activity.appButton9, "market://details?id=com.example.goodnightgif");
    }
}
