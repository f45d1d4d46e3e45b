package com.example.slideview.activity;

import android.util.Log;

import com.example.slideview.model.GalleryImage;

/**
 * Falls back to local-only drawables when the network category load fails.
 */
class CategoryErrorListener implements c.a.a.s.a_2 {

    final Mainstickeractivity activity;

    CategoryErrorListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * Entries already in imageItems are kept; only local placeholders are appended.
     */
    @Override
    public void a(c.a.a.x error) {
        Log.e(activity.logTag, "Error: " + error.getMessage());
        // With localCount 0 nothing is added; the adapter is refreshed after every single add.
        for (int i = 0; i < activity.localCount; i++) {
            GalleryImage image = new GalleryImage();
            image.setUrl("");
            activity.imageItems.add(image);
            activity.adapter.c();
        }
    }
}
