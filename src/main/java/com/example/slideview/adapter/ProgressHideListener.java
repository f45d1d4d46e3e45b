/*
 * Glide request listener tied to one image cell that hides the cell's progress bar whether the
 * load succeeds or fails.
 */
package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ProgressHideListener implements RequestListener<Drawable> {
    final ImageGridAdapter adapter;
    final ImageGridAdapter.ImageViewHolder holder;

    ProgressHideListener(ImageGridAdapter adapter, ImageGridAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to put the loaded drawable into the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // False here too, so Glide still applies any error handling set on the request.
        return false;
    }
}
