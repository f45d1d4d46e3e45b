package com.example.slideview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import techstickerapps.navratri.R;

/**
 * One row of the pack list: name, added state and a strip of preview images.
 */
class ViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;
    final TextView statusView;
    final LinearLayout imageRowView;

    ViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        statusView = itemView.findViewById(R.id.sticker_pack_status);
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
    }
}
