package com.example.slideview;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the sticker packs from assets/contents.json and asks WhatsApp whether it has a pack.
 */
class StickerLoader {
    private static final String WHITELIST_CHECK_AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check";

    /**
     * The packs as listed in contents.json. Each pack's images are in the assets folder named by
     * its identifier. EntryActivity and StickerContentProvider both read them from here.
     */
    static ArrayList<StickerPack> loadStickerPacks(Context context) {
        try {
            JSONArray packsArray = new JSONObject(readAsset(context, "contents.json")).getJSONArray("sticker_packs");
            ArrayList<StickerPack> stickerPacks = new ArrayList<>();
            for (int i = 0; i < packsArray.length(); i++) {
                JSONObject pack = packsArray.getJSONObject(i);
                JSONArray stickersArray = pack.getJSONArray("stickers");
                List<ParcelableData> stickers = new ArrayList<>();
                for (int j = 0; j < stickersArray.length(); j++) {
                    JSONObject sticker = stickersArray.getJSONObject(j);
                    JSONArray emojisArray = sticker.getJSONArray("emojis");
                    List<String> emojis = new ArrayList<>();
                    for (int k = 0; k < emojisArray.length(); k++) {
                        emojis.add(emojisArray.getString(k));
                    }
                    stickers.add(new ParcelableData(sticker.getString("image_file"), emojis));
                }
                stickerPacks.add(new StickerPack(pack.getString("identifier"), pack.getString("name"),
                        pack.getString("publisher"), pack.getString("tray_image_file"), stickers));
            }
            return stickerPacks;
        } catch (IOException | JSONException e) {
            // contents.json ships with the app, so a failure here is a packaging error.
            throw new IllegalStateException("cannot read contents.json", e);
        }
    }

    private static String readAsset(Context context, String fileName) throws IOException {
        InputStream is = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            is.close();
        }
    }

    /**
     * Whether WhatsApp already has the pack, from WhatsApp's own provider. Without WhatsApp the
     * query finds no provider and the answer is false.
     */
    static boolean fetchStatus(Context context, String identifier) {
        Uri uri = new Uri.Builder().scheme("content").authority(WHITELIST_CHECK_AUTHORITY)
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
