package com.example.slideview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import techstickerapps.navratri.R;

/**
 * Base of the sticker screens: asks WhatsApp to add a pack.
 */
public abstract class AddStickerPackActivity extends BaseBackActivity {
    private static final int ADD_PACK = 200;

    /**
     * WhatsApp reads the pack itself from StickerContentProvider, so only the identifier, the
     * authority and the name are sent.
     */
    protected void addStickerPack(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY);
        intent.putExtra("sticker_pack_name", name);
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_LONG).show();
        }
    }
}
