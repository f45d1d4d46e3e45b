/*
 * Renders a mixed list where positions divisible by seven are banner-ad rows and all others are
 * message rows with share and copy buttons. getItemViewType decides the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills the text and
 * attaches fresh share and copy listeners or loads an ad. Those listeners reach back into the
 * adapter for its context, its shared zoom-in animation and copyToClipboard.
 */
package com.example.slideview.adapter;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.example.slideview.model.GalleryImage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import techstickerapps.navratri.R;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    private List<GalleryImage> messages;
    /**
     * Loaded once in the constructor and reused by both click listeners for every row.
     */
    Animation zoomInAnimation;

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        Button copyButton;
        TextView messageLabel;
        TextView messageText;
        Button shareButton;

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.messageText = itemView.findViewById(R.id.description);
            this.shareButton = itemView.findViewById(R.id.btn_smsshare);
            this.copyButton = itemView.findViewById(R.id.btn_copy);
            // Both messageText and messageLabel look up R.id.description, so the copy and share
            // listeners read exactly the text bound here.
            this.messageLabel = itemView.findViewById(R.id.description);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        AdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.adView = itemView.findViewById(R.id.ad_card_view);
        }
    }

    public MessageAdapter(Context applicationContext, List<GalleryImage> messages) {
        this.context = applicationContext;
        this.messages = messages;
        this.zoomInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.zoom_in);
    }

    void copyToClipboard(Context context, String text) {
        // Below API 11 only the older text clipboard exists; newer versions store the text as a
        // plain-text ClipData labelled Copied Text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
            return;
        }
        ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
    }

    public int getItemCount() {
        return this.messages.size();
    }

    public int getItemViewType(int position) {
        // Type 0 is an ad row, 1 a message row; the fragments leave empty placeholders at the same
        // positions, such as rows 0, 7 and 14.
        return position % 7 == 0 ? 0 : 1;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType != 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_smsthumbnail, parent, false);
            return new MessageViewHolder(itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent, false);
        return new AdViewHolder(itemView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (getItemViewType(position) == 1) {
                MessageViewHolder mHolder = (MessageViewHolder) holder;
                GalleryImage m = this.messages.get(position);
                mHolder.messageText.setText(m.getName());
                // New listeners replace those left on the recycled holder by its previous row.
                mHolder.shareButton.setOnClickListener(new ShareClickListener(this, mHolder));
                mHolder.copyButton.setOnClickListener(new CopyClickListener(this, mHolder));
                return;
            }
            AdViewHolder bannerHolder = (AdViewHolder) holder;
            // A fresh ad request is made on every bind, including when a recycled ad row scrolls
            // back into view.
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerHolder.adView.loadAd(adRequest);
            ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
            // Empties the card, then detaches the AdView from any remaining parent, so addView
            // below does not throw because the view already has a parent.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }
            if (bannerHolder.adView.getParent() != null) {
                ((ViewGroup) bannerHolder.adView.getParent()).removeView(bannerHolder.adView);
            }
            adCardView.addView(bannerHolder.adView);
        } catch (Exception e) {
            Log.e("tag", "Json parsing error: " + e.getMessage());
        }
    }
}
