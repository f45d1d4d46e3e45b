/*
 * Validates the feedback dialog and hands the message to a mail app. An empty subject or body puts
 * an error on that field and sends nothing, and the subject is checked first. Otherwise the body
 * gets a signature line and is sent to a fixed recipient through a chooser.
 */
package com.example.slideview.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class FeedbackSendListener implements View.OnClickListener {
    final StartActivity activity;

    FeedbackSendListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.sendButton.startAnimation(activity.zoomInAnimation);
        String message = activity.bodyEdit.getText().toString();
        if (TextUtils.isEmpty(activity.subjectEdit.getText().toString())) {
            activity.subjectEdit.setError("Subject cannot be Empty");
        } else if (TextUtils.isEmpty(message)) {
            activity.bodyEdit.setError("Comment cannot be Empty");
        } else {
            // Three newlines keep the signature apart from the user's own text.
            message += "\n\n\nNavratri Stickers";
            String[] to = {"feedback@mail.example"};
            Intent i = new Intent(Intent.ACTION_SEND);

            i.setData(Uri.parse("mailto:"));
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, to);
            i.putExtra(Intent.EXTRA_SUBJECT, activity.subjectEdit.getText().toString());
            i.putExtra(Intent.EXTRA_TEXT, message);
            try {
                activity.startActivity(Intent.createChooser(i, "Send mail..."));
                // The home screen finishes only when the chooser starts without throwing. If it
                // throws, a toast appears and the screen stays open.
                activity.finish();
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }

    }


}
