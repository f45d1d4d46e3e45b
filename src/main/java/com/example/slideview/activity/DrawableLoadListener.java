package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

/**
 * Image load listener for {@link Mainstickeractivity}; both callbacks return
 * false so the default handling applies.
 */
class DrawableLoadListener implements c.b.a.g.c_2<Drawable> {

    /**
     * Holds the activity but adds no behaviour; both outcomes are left to the caller's own
     * handling.
     */
    final Mainstickeractivity activity;

    DrawableLoadListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false for every loaded resource, whatever its source or order.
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
