package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

/**
 * Request-listener no-op for the more-app preview images.
 */
class MoreAppImageLoadListener implements c.b.a.g.c_2<Drawable> {

    /**
     * Holds the activity but adds no behaviour to the preview loads.
     */
    final MoreappActivity activity;

    MoreAppImageLoadListener(MoreappActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(c.b.a.c.b.w e, Object model, c.b.a.g.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
