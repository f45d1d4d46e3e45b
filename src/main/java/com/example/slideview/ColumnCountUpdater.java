/*
 * On every global layout pass, sets the activity's grid column count from the RecyclerView's
 * current width.
 */
package com.example.slideview;

import android.view.ViewTreeObserver;

import techstickerapps.navratri.R;

class ColumnCountUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    final StickerPackDetailsActivity activity;

    ColumnCountUpdater(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    public void onGlobalLayout() {
        // Integer division drops the remainder: a 1080 px wide list with 200 px cells gets 5
        // columns.
        this.activity.setNumColumns(this.activity.recyclerView.getWidth() / this.activity.recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size));
    }
}
