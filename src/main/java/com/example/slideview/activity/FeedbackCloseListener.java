package com.example.slideview.activity;

import android.view.View;

class FeedbackCloseListener implements View.OnClickListener {
    final StartActivity activity;

    FeedbackCloseListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        activity.closeButton.startAnimation(activity.zoomInAnimation);
        // The listener is replaced on every click, so the dialog is dismissed either now or from
        // onAdClosed.
        activity.interstitial.setAdListener(new FeedbackAdDismissListener(this));
        if (activity.interstitial.isLoaded()) {
            activity.interstitial.show();
        } else {
            activity.dialog.dismiss();
        }

        // Reloads on both paths, including after show() has run.
        activity.loadInterstitialAd();
    }
}
