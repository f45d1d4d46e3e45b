/*
 * Binds each pack to one row. The row gets the pack's title, a label chosen by its status flag, a
 * click that hands the pack to the listener, and up to columnCount previews that Glide loads from
 * the pack's asset folder. The caller sets columnCount and spacing through setColumnLayout, which
 * rebinds every row only when either value changes. setStickerPackList swaps the list without
 * notifying the view.
 */
package com.example.slideview;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import techstickerapps.navratri.R;

/**
 * Rows of sticker packs. Each row shows the first stickers of its pack, as many as
 * setColumnLayout allows.
 */
public class StickerPackAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<StickerPack> stickerPacks;
    private final ItemClickListener listener;
    /**
     * Starts at 1, so rows show a single preview until setColumnLayout is first called.
     */
    private int columnCount = 1;
    private int spacing;

    public interface ItemClickListener {
        void onClick(StickerPack stickerPack);
    }

    StickerPackAdapter(List<StickerPack> stickerPacks, ItemClickListener listener) {
        this.stickerPacks = stickerPacks;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        holder.titleView.setText(pack.name);
        holder.statusView.setText(pack.status ? R.string.sticker_pack_added : R.string.add_to_whatsapp);
        holder.itemView.setOnClickListener(v -> listener.onClick(pack));

        // Rows are recycled, so the previews of whichever pack the row held before are cleared
        // before new ones are added.
        holder.imageRowView.removeAllViews();
        int size = holder.imageRowView.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // Example: columnCount 3 and a pack of 2 stickers gives 2 previews; a pack with no
        // stickers gives none.
        int count = Math.min(columnCount, pack.stickers.size());
        for (int i = 0; i < count; i++) {
            ImageView preview = new ImageView(holder.imageRowView.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Only the gaps between previews are spaced, none before the first.
            params.leftMargin = i == 0 ? 0 : spacing;
            preview.setLayoutParams(params);
            holder.imageRowView.addView(preview);
            Glide.with(preview.getContext())
                    .load(Uri.parse("file:///android_asset/" + pack.identifier + "/" + pack.stickers.get(i).name))
                    .into(preview);
        }
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    /**
     * Rebinds the rows only when the layout changes, since the list calls this on every layout
     * pass.
     */
    void setColumnLayout(int count, int spacing) {
        if (this.columnCount != count || this.spacing != spacing) {
            this.columnCount = count;
            this.spacing = spacing;
            notifyDataSetChanged();
        }
    }

    /**
     * Does not call notifyDataSetChanged; the caller has to, or the rows keep showing the old
     * list.
     */
    void setStickerPackList(List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
    }
}
