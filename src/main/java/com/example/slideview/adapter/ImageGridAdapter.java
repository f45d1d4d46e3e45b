/*
 * Binds a grid of images where each cell shows a progress bar while Glide loads the picture, and
 * ProgressHideListener hides it on success or failure. The first localImageCount positions come
 * from bundled drawable resources named by imagePrefix plus position, while later ones load from
 * each GalleryImage's URL. RecyclerItemTouchListener separately turns taps reported by its gesture
 * detector into onItemClick calls with the adapter position.
 */
package com.example.slideview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.example.slideview.model.GalleryImage;

import java.util.List;

import techstickerapps.navratri.R;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    public Context context;
    private List<GalleryImage> messages;
    String imagePrefix;
    int localImageCount;
    /**
     * Fixed pixel height applied to every thumbnail view on each bind.
     */
    int thumbnailHeight;

    public ImageGridAdapter(Context context, List<GalleryImage> images, int thumbnailHeight, String imagePrefix, int localImageCount) {
        this.context = context;
        this.messages = images;
        this.thumbnailHeight = thumbnailHeight;
        this.imagePrefix = imagePrefix;
        this.localImageCount = localImageCount;
    }

    public int getItemCount() {
        return this.messages.size();
    }

    public void onBindViewHolder(ImageViewHolder holder, int position) {
        GalleryImage gi = this.messages.get(position);
        // Reset on every bind because a recycled holder may still have the bar hidden from its
        // last image.
        holder.progressBar.setVisibility(View.VISIBLE);
        String imageUrl = gi.getUrl();
        // The first images are bundled as drawables instead of being loaded from their URL.
        if (position < this.localImageCount) {
            // With prefix p and position 3 this builds a resource URI ending in /drawable/p3 under
            // the app's package name, which Glide can load.
            imageUrl = "android.resource://" + this.context.getPackageName() + "/drawable/" + this.imagePrefix + position;
        }
        RequestBuilder<Drawable> fullImageRequest = Glide.with(this.context).load(imageUrl);
        // Asks Glide for a thumbnail at 0.8 of the target size alongside the full image.
        fullImageRequest.thumbnail(0.8f);
        fullImageRequest.listener(new ProgressHideListener(this, holder));
        fullImageRequest.into(holder.thumbnail);
        // requestLayout is needed so the changed height takes effect on the recycled view.
        holder.thumbnail.getLayoutParams().height = this.thumbnailHeight;
        holder.thumbnail.requestLayout();
    }

    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image, parent, false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ProgressBar progressBar;

        public ImageViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.progressBar = view.findViewById(R.id.progress);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int i);

        void onItemLongClick(View view, int i);
    }

    public static class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ItemClickListener listener;

        public RecyclerItemTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
            this.listener = listener;
            this.gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView, listener));
        }

        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Fires only when a child sits under the touch, a listener is set and the gesture
            // detector reports the event as handled.
            if (!(child == null || this.listener == null || !this.gestureDetector.onTouchEvent(e))) {
                this.listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView keeps scrolling and
            // its children keep receiving touches.
            return false;
        }

        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
