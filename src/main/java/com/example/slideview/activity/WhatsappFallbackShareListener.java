/*
 * Share handler bound to one list position. It resets the sticker screen's animations, animates
 * its whatsappButton, then calls shareImageViaProvider with the package id below for that item.
 */
package com.example.slideview.activity;

import android.view.View;

class WhatsappFallbackShareListener implements View.OnClickListener {
    final Mainstickeractivity mainActivity;
    final int position;

    WhatsappFallbackShareListener(Mainstickeractivity mainActivity, int position) {
        this.mainActivity = mainActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        mainActivity.clearDpAnimations();
        mainActivity.whatsappButton.startAnimation(mainActivity.clickAnimation);
        mainActivity.shareImageViaProvider("com.whatsapp", "Whatsapp ", position);
    }
}
