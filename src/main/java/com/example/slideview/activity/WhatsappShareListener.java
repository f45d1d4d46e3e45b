/*
 * Like the provider-based share handlers, except that it animates whatsappDpButton and sends the
 * item at this position through shareImageToApp instead of shareImageViaProvider.
 */
package com.example.slideview.activity;

import android.view.View;

class WhatsappShareListener implements View.OnClickListener {
    final Mainstickeractivity mainActivity;
    final int position;

    WhatsappShareListener(Mainstickeractivity mainActivity, int position) {
        this.mainActivity = mainActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        mainActivity.clearDpAnimations();
        mainActivity.whatsappDpButton.startAnimation(mainActivity.clickAnimation);
        mainActivity.shareImageToApp("com.whatsapp", "Whatsapp ", position);
    }
}
