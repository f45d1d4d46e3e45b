package com.example.slideview.activity;

import android.view.View;

/**
 * Scrolls the recycler view back to position 0.
 */
class ScrollToTopClickListener implements View.OnClickListener {

    final Mainstickeractivity activity;

    ScrollToTopClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0 is the first bundled drawable placeholder whenever localimagecnt is above zero.
     */
    @Override
    public void onClick(View v) {
        activity.recyclerView.smoothScrollToPosition(0);
    }
}
