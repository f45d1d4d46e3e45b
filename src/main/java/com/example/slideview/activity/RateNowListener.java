/*
 * Handles Rate now by opening this app's store details page through a market URI and then
 * dismissing the dialog. Nothing is stored, so the prompt can appear on later launches.
 */
package com.example.slideview.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateNowListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

    RateNowListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                + "techstickerapps.navratri")));
        dialog.dismiss();
    }
}
