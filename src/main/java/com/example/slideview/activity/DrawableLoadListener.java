/*
 * Glide request listener for Mainstickeractivity image loads; it keeps a reference to the activity
 * but does not use it in either callback.
 */
package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image load listener for {@link Mainstickeractivity}; both callbacks return
 * false so the default handling applies.
 */
class DrawableLoadListener implements RequestListener<Drawable> {

    final Mainstickeractivity activity;

    DrawableLoadListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False means the listener did not consume the result, so Glide sets the drawable on the
        // target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False means Glide carries on with its normal failure path instead of treating the
        // failure as handled here.
        return false;
    }
}
