package com.example.slideview.activity;

import android.view.View;

import com.example.slideview.adapter.ImageGridAdapter;

/**
 * Routes a recycler-view tap to the DP or wallpaper popup based on
 * {@code activity.category}. Builds the {@code android.resource://} URL for
 * local drawable indices.
 */
class GalleryItemClickListener implements ImageGridAdapter.ItemClickListener {

    final Mainstickeractivity activity;

    GalleryItemClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * Positions match the list order CategoryResponseListener builds, bundled placeholders first.
     */
    @Override
    public void onItemClick(View view, int position) {
        String urlString = activity.imageItems.get(position).getUrl();
        if (position < activity.localimagecnt) {
            // For example, prefix "img" at position 2 gives .../drawable/img2, replacing the empty
            // placeholder URL.
            urlString = "android.resource://" + activity.getPackageName() + "/drawable/" + activity.resourcePrefix + position;
        }
        activity.imageUrl = urlString;
        // category must be non-null; every value except "wallpaper" opens the DP popup.
        if (activity.category.equals("wallpaper")) {
            activity.showWallPopup(position);
        } else {
            activity.showDpPopup(position);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
