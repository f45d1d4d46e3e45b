/*
 * Handles a failed category request by logging the Volley error and filling the grid with one
 * empty-URL item per bundled drawable, so only the local images are listed.
 */
package com.example.slideview.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.slideview.model.GalleryImage;

/**
 * Falls back to local-only drawables when the network category load fails.
 */
class CategoryErrorListener implements Response.ErrorListener {

    final Mainstickeractivity activity;

    CategoryErrorListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(activity.logTag, "Error: " + error.getMessage());
        // The adapter is notified after each added item; with localimagecnt at zero nothing is
        // added and no refresh happens.
        for (int i = 0; i < activity.localimagecnt; i++) {
            GalleryImage image = new GalleryImage();
            image.setUrl("");
            activity.imageItems.add(image);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
