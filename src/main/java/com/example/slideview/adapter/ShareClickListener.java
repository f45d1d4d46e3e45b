/*
 * Click handler for a message row's share button that animates the button and opens a system
 * chooser to send the row's text.
 */
package com.example.slideview.adapter;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MessageViewHolder holder;

    ShareClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        // Stops any animation still running on either button before zooming this one.
        this.holder.shareButton.clearAnimation();
        this.holder.copyButton.clearAnimation();
        this.holder.shareButton.startAnimation(this.adapter.zoomInAnimation);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, this.holder.messageLabel.getText().toString());
        // The chooser makes the user pick the receiving app on each share.
        this.adapter.context.startActivity(Intent.createChooser(share, "choose one"));
    }
}
