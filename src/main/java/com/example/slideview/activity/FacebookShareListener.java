/*
 * Share handler bound to one list position. It resets the sticker screen's animations, animates
 * its facebookButton, then calls shareImageViaProvider with the package id below for that item.
 */
package com.example.slideview.activity;

import android.view.View;

class FacebookShareListener implements View.OnClickListener {
    final Mainstickeractivity mainActivity;
    final int position;

    FacebookShareListener(Mainstickeractivity mainActivity, int position) {
        this.mainActivity = mainActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        mainActivity.clearDpAnimations();
        mainActivity.facebookButton.startAnimation(mainActivity.clickAnimation);
        mainActivity.shareImageViaProvider("com.facebook.katana", "Facebook ", position);
    }
}
