/*
 * Each tap plays the activity's shared zoom-in animation on the tapped view and, in the same call,
 * opens MoreappActivity.
 */
package com.example.slideview;

import android.content.Intent;
import android.view.View;

import com.example.slideview.activity.MoreappActivity;

/**
 * The strip of more-app images on the pack list opens MoreappActivity.
 */
class ClickLayoutListener implements View.OnClickListener {
    final StickerPackListActivity activity;

    ClickLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The animation is started, not awaited, so the new screen opens while it runs.
        v.startAnimation(activity.zoomInAnimation);
        activity.startActivity(new Intent(activity, MoreappActivity.class));
    }
}
