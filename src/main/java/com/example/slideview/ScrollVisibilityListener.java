/*
 * Keeps the activity's divider visible only while the RecyclerView is scrolled away from its top,
 * rechecking on every scroll step and every scroll-state change.
 */
package com.example.slideview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final StickerPackDetailsActivity activity;

    ScrollVisibilityListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    private void updateVisibility(RecyclerView recyclerView) {
        boolean showAddOnScroll;
        // An offset of 0 means the list is at its top, so the divider is hidden.
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            showAddOnScroll = true;
        } else {
            showAddOnScroll = false;
        }
        // With no divider view in the activity the listener does nothing.
        if (this.activity.divider != null) {
            // INVISIBLE keeps the divider's space, so the layout does not shift.
            this.activity.divider.setVisibility(showAddOnScroll ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        updateVisibility(recyclerView);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updateVisibility(recyclerView);
    }
}
