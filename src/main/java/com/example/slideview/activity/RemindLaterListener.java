/*
 * Remind me later only closes the dialog; nothing is stored, so the next qualifying launch prompts
 * again.
 */
package com.example.slideview.activity;

import android.app.Dialog;
import android.view.View;

final class RemindLaterListener implements View.OnClickListener {
    final Dialog dialog;

    RemindLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
