/*
 * Runnable that leaves the splash screen. It starts the home screen with a Page extra of flash,
 * then finishes the splash screen so that back does not return to it.
 */
package com.example.slideview.activity;

import android.content.Intent;

class FlashScreenLaunchTask implements Runnable {
    final FlashScreenActivity flashActivity;

    FlashScreenLaunchTask(FlashScreenActivity flashActivity) {
        this.flashActivity = flashActivity;
    }

    @Override
    public void run() {
        Intent i = new Intent(flashActivity.getBaseContext(), StartActivity.class);
        i.putExtra("Page", "flash");
        flashActivity.startActivity(i);
        flashActivity.finish();
    }
}
