package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import c.b.a.c.b.w;
import c.b.a.g.a.h;

/**
 * Both callbacks hide the holder's progress bar and return false. The spinner shown in
 * onBindViewHolder is cleared whichever one the request calls.
 */
class ProgressHideListener implements c.b.a.g.c_2<Drawable> {
    final ImageGridAdapter adapter;
    final ImageGridAdapter.ImageViewHolder holder;

    ProgressHideListener(ImageGridAdapter adapter, ImageGridAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean a(Drawable resource, Object model, h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(w e, Object model, h<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
