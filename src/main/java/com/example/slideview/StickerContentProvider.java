package com.example.slideview;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Answers WhatsApp's queries for the packs' metadata and stickers, and opens their image files
 * from the assets. Read only.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * StickerLoader and AddStickerPackActivity send this string to WhatsApp, so it is how the
     * provider gets found.
     */
    static final String AUTHORITY = "techstickerapps.navratri.stickercontentprovider";

    /**
     * Match codes from MATCHER. A URI that fits none of them gives UriMatcher.NO_MATCH (-1), which
     * query rejects and getType answers with null.
     */
    private static final int METADATA = 1;
    private static final int METADATA_SINGLE_PACK = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;

    /**
     * The order must match the row built in query: identifier, name, publisher and tray file, then
     * six empty link fields, then the data version and the cache flag.
     */
    private static final String[] METADATA_COLUMNS = {
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website",
            "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers"};
    /**
     * sticker_emoji holds one string per sticker, with the sticker's emojis joined by commas.
     */
    private static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each * matches exactly one path segment. So stickers_asset needs both an identifier and
        // a file name, and metadata with and without an id map to different codes.
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == METADATA || match == METADATA_SINGLE_PACK) {
            // The links, email and websites are left empty. The data version stays "1" as long as
            // the images do not change.
            MatrixCursor cursor = new MatrixCursor(METADATA_COLUMNS);
            for (StickerPack pack : StickerLoader.loadStickerPacks(getContext())) {
                // For METADATA every pack is added. For one pack the last segment must equal the
                // identifier exactly, so an unknown id gives an empty cursor rather than an error.
                if (match == METADATA || pack.identifier.equals(uri.getLastPathSegment())) {
                    cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                            "", "", "", "", "", "", "1", 0});
                }
            }
            return cursor;
        } else if (match == STICKERS) {
            MatrixCursor cursor = new MatrixCursor(STICKER_COLUMNS);
            // An unknown identifier leaves this cursor empty but still gives it both columns.
            StickerPack pack = findPack(uri.getLastPathSegment());
            if (pack != null) {
                for (ParcelableData sticker : pack.stickers) {
                    // Example: the emojis 🥁 and 🎶 become "🥁,🎶". An empty emoji list becomes an
                    // empty string.
                    cursor.addRow(new Object[]{sticker.name, TextUtils.join(",", sticker.items)});
                }
            }
            return cursor;
        }
        // Both unmatched URIs and stickers_asset URIs reach this line, because images are served
        // only through openAssetFile.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    /**
     * Linear search over a freshly loaded list. It returns null when no identifier equals the
     * argument, and also when the argument is null.
     */
    private StickerPack findPack(String identifier) {
        for (StickerPack pack : StickerLoader.loadStickerPacks(getContext())) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    /**
     * Opens stickers_asset/<identifier>/<file name> as the asset <identifier>/<file name>, but only
     * for the pack's tray image and sticker files.
     */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) == STICKERS_ASSET) {
            // The STICKERS_ASSET pattern guarantees three segments, so index 1 is the identifier
            // and index 2 the file name.
            List<String> segments = uri.getPathSegments();
            String identifier = segments.get(1);
            String fileName = segments.get(2);
            StickerPack pack = findPack(identifier);
            // Only a file that the pack itself names can be opened. Any other asset, even one
            // inside the pack's folder, falls through to the exception.
            if (pack != null && isPackFile(pack, fileName)) {
                try {
                    return getContext().getAssets().openFd(identifier + "/" + fileName);
                } catch (IOException e) {
                    // An asset that is listed but missing, or that openFd cannot open (for example
                    // a compressed one), is reported as FileNotFoundException, the type this
                    // method declares.
                    throw new FileNotFoundException(e.getMessage());
                }
            }
        }
        // Reached for a different URI shape, an unknown pack or a file the pack does not list.
        throw new FileNotFoundException(uri.toString());
    }

    /**
     * Exact, case-sensitive comparison against the tray image and against each sticker's file
     * name, in that order.
     */
    private boolean isPackFile(StickerPack pack, String fileName) {
        if (fileName.equals(pack.trayImageFile)) {
            return true;
        }
        for (ParcelableData sticker : pack.stickers) {
            if (fileName.equals(sticker.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKERS_ASSET:
                // Chosen by extension alone: "tray.png" gives image/png, and "02.webp" or any
                // other name gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
