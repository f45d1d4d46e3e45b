/*
 * Glide request listener attached by Mainstickeractivity that takes no action on either outcome
 * and leaves each load to Glide.
 */
package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Second image load listener for {@link Mainstickeractivity}; both callbacks
 * return false.
 */
class DrawableLoadFallbackListener implements RequestListener<Drawable> {

    final Mainstickeractivity activity;

    DrawableLoadFallbackListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide go on and place the loaded resource on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, such as showing an error drawable if
        // the request set one.
        return false;
    }
}
