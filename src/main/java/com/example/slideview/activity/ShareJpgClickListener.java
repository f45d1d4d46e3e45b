/*
 * Saves the tapped image to the Download folder on external storage and then offers it through a
 * share chooser. onClick sets activity.output and passes itself to saveImage as the Runnable; run
 * turns output into a content URI through FileProvider for the share intent.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

/**
 * Saves the current image to Downloads as a JPG and shares it via an
 * ACTION_SEND intent.
 */
class ShareJpgClickListener implements View.OnClickListener, Runnable {

    final Mainstickeractivity activity;
    final int position;

    ShareJpgClickListener(Mainstickeractivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.clearWallAnimations();
        activity.moreButton.startAnimation(activity.clickAnimation);
        File myDirectory = Environment.getExternalStorageDirectory();
        File directory = new File(myDirectory.getAbsolutePath() + "/Download");
        if (!directory.exists()) {
            // Creates Download on first use; mkdir makes only this last directory level.
            directory.mkdir();
        }
        // The name is always .jpg whatever the category, "img" followed by the current time in
        // milliseconds.
        activity.output = new File(directory, "img" + System.currentTimeMillis() + ".jpg");
        activity.saveImage(position, this);
    }

    /**
     * Shares output through a chooser.
     */
    @Override
    public void run() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // getUriForFile throws IllegalArgumentException if output lies outside the paths set up
        // for this authority; run reads output when it runs, so it shares whichever file the
        // latest tap chose.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), "techstickerapps.navratri.provider", activity.output));
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
