/*
 * When playback ends, it re-enables both song buttons on StartActivity by setting that activity's
 * button fields directly.
 */
package com.example.slideview.activity;

import android.media.MediaPlayer;

class StartMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final StartActivity activity;

    StartMusicCompletionListener(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.activity.dhakSongButton.setEnabled(true);
        this.activity.artiSongButton.setEnabled(true);
    }
}
