package com.example.slideview.activity;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    ExitDialogListener(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If stopMusic throws, the catch still finishes the activity and makes the same finishAffinity
        // call, so the exit always completes.
        try {
            activity.stopMusic();
            activity.finish();
            android.support.v4.app.ActivityCompat.finishAffinity(this.activity);
        } catch (Exception e) {
            activity.finish();
            android.support.v4.app.ActivityCompat.finishAffinity(this.activity);
        }
    }
}
