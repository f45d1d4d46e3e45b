package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

/**
 * Second image load listener for {@link Mainstickeractivity}; both callbacks
 * return false.
 */
class DrawableLoadFallbackListener implements c.b.a.g.c_2<Drawable> {

    /**
     * Same as DrawableLoadListener: holds the activity and adds no behaviour.
     */
    final Mainstickeractivity activity;

    DrawableLoadFallbackListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false for every loaded resource.
     */
    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(c.b.a.c.b.w e, Object model, c.b.a.g.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
