/*
 * Runs on the handler after the delay and sets the image at the listener's stored position as the
 * wallpaper, through the listener's activity.
 */
package com.example.slideview.activity;

/**
 * Delayed action posted by {@link DelayedShareClickListener}.
 */
class DelayedLoadRunnable implements Runnable {

    final DelayedShareClickListener listener;

    DelayedLoadRunnable(DelayedShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.setAsWallpaper(listener.position);
    }
}
