/*
 * Click handler for a message row's copy button: animates it, puts the row's displayed text on the
 * clipboard through the adapter, then shows a short toast.
 */
package com.example.slideview.adapter;

import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MessageViewHolder holder;

    CopyClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        // Clears both buttons first so an animation left on share stops before copy zooms.
        this.holder.shareButton.clearAnimation();
        this.holder.copyButton.clearAnimation();
        this.holder.copyButton.startAnimation(this.adapter.zoomInAnimation);
        this.adapter.copyToClipboard(this.adapter.context, this.holder.messageLabel.getText().toString());
        Toast.makeText(this.adapter.context, "Copied!!", Toast.LENGTH_SHORT).show();
    }
}
