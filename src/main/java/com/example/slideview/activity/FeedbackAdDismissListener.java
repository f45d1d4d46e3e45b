/*
 * Dismisses the feedback dialog only once the interstitial shown by FeedbackCloseListener is
 * closed, after first requesting the next ad.
 */
package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

class FeedbackAdDismissListener extends AdListener {
    final FeedbackCloseListener feedbackCloseListener;

    FeedbackAdDismissListener(FeedbackCloseListener feedbackCloseListener) {
        this.feedbackCloseListener = feedbackCloseListener;
    }

    @Override
    public void onAdClosed() {
        feedbackCloseListener.activity.loadInterstitialAd();
        feedbackCloseListener.activity.dialog.dismiss();
    }
}
