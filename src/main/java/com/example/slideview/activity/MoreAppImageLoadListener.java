/*
 * Glide request listener for the preview images of MoreappActivity.
 */
package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Request-listener no-op for the more-app preview images.
 */
class MoreAppImageLoadListener implements RequestListener<Drawable> {

    final MoreappActivity activity;

    MoreAppImageLoadListener(MoreappActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide display the loaded preview on its target as normal.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply its usual failure handling, such as an error drawable
        // set on the request.
        return false;
    }
}
