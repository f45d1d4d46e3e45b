/*
 * Saves the tapped image into a folder named after the app on external storage and then shows a
 * toast. onClick picks a new output file on the activity and passes itself to saveImage as the
 * Runnable, whose run shows the toast.
 */
package com.example.slideview.activity;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import techstickerapps.navratri.R;

/**
 * Save the image to the app download folder and show a toast.
 */
class DownloadToFolderClickListener implements View.OnClickListener, Runnable {

    final Mainstickeractivity activity;
    final int position;

    DownloadToFolderClickListener(Mainstickeractivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.clearDpAnimations();
        activity.saveButton.startAnimation(activity.clickAnimation);
        File myDirectory = Environment.getExternalStorageDirectory();
        File folder = new File(myDirectory.getAbsolutePath() + "/" + activity.getResources().getString(R.string.app_name));
        // Creates the app folder on first use; mkdir makes only this last directory level.
        if (!folder.exists()) {
            folder.mkdir();
        }
        // Gif categories get a .gif name and every other category a .jpg name; the name is "img"
        // followed by the current time in milliseconds.
        if (activity.category.equals("gif")) {
            activity.output = new File(folder, "img" + System.currentTimeMillis() + ".gif");
        } else {
            activity.output = new File(folder, "img" + System.currentTimeMillis() + ".jpg");
        }
        // output is a shared field on the activity, so it must be set before this call, and a
        // later tap replaces it.
        activity.saveImage(position, this);
    }

    /**
     * The toast shows once the image is saved.
     */
    @Override
    public void run() {
        Toast.makeText(activity, "Downloaded to Folder :-" + activity.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
    }
}
