/*
 * Serves as the GestureDetector callback for RecyclerItemTouchListener. onSingleTapUp returns
 * true, so the detector's onTouchEvent reports a tap as consumed. onLongPress finds the item view
 * under the press and passes it, with its adapter position, to the click listener.
 */
package com.example.slideview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Accepts single taps for {@link ImageGridAdapter.RecyclerItemTouchListener} and reports long
 * presses on the child under the touch.
 */
class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageGridAdapter.RecyclerItemTouchListener touchListener;
    final RecyclerView recyclerView;
    final ImageGridAdapter.ItemClickListener listener;

    ItemGestureListener(ImageGridAdapter.RecyclerItemTouchListener touchListener, RecyclerView recyclerView, ImageGridAdapter.ItemClickListener listener) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A press over empty space, or a missing listener, does nothing.
        if (child != null && listener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) when the child is no longer bound,
            // for example while it is being removed.
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
