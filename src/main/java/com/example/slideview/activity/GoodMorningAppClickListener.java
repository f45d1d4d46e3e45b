package com.example.slideview.activity;

import android.view.View;

/**
 * Opens the Good Morning app on the Play Store.
 */
class GoodMorningAppClickListener implements View.OnClickListener {

    final MoreappActivity activity;

    GoodMorningAppClickListener(MoreappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button goes to openAppLink together with the store link for this package.
        activity.openAppLink(activity.appButton10, "market://details?id=com.example.goodmorninggif");
    }
}
