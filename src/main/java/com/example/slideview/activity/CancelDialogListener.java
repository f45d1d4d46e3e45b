/*
 * Dialog button handler that cancels the dialog whichever button was pressed; cancelling also runs
 * any cancel listener set on that dialog.
 */
package com.example.slideview.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    CancelDialogListener(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
