/*
 * Handles No, thanks in the rate dialog by storing dontshowagain, so maybeShowRateDialog stops
 * counting and prompting. With a null editor it only closes the dialog.
 */
package com.example.slideview.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoThanksListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final Dialog dialog;

    NoThanksListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
