/*
 * Runs the sticker flow end to end under Robolectric against the packaged contents.json. The tests
 * expect two packs there: navratri first, and garba second with three stickers. The first test
 * follows Start's Stickers button through EntryActivity to the list. It registers WhatsAppCheck
 * under WhatsApp's whitelist authority so that resuming flips a row to Added, then checks the add
 * intent, the menu item and the preview count on a narrow screen. The second queries
 * StickerContentProvider through the ContentResolver for each URI shape and compares the served
 * bytes with the asset. The third checks the details grid, the divider, the add intent and back.
 */
package com.example.slideview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.slideview.activity.PrivacyActivity;
import com.example.slideview.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;

import techstickerapps.navratri.R;

/** The sticker packs, from the Stickers button to WhatsApp's intent and provider. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * A literal rather than a reference to StickerContentProvider.AUTHORITY, so changing the real
     * authority makes these tests fail.
     */
    private static final String AUTHORITY = "techstickerapps.navratri.stickercontentprovider";

    /** WhatsApp's check, as WhatsApp would answer it: it has every pack. */
    public static class WhatsAppCheck extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // One row with result 1, which fetchStatus reads as "WhatsApp has this pack".
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            cursor.addRow(new Object[]{1});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps, twenty times (about 400 ms), so work
     * posted back from background threads, such as image loads, reaches the main thread and its
     * layouts run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void stickersButtonListsPacksAndAddsOneToWhatsApp() throws Exception {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.btnstickers).performClick();
        // Robolectric records a started activity instead of launching it, so the intent is
        // replayed into a new controller here.
        Intent entry = shadowOf(home).getNextStartedActivity();
        EntryActivity entryActivity = Robolectric.buildActivity(EntryActivity.class, entry).setup().get();
        // EntryActivity starts the list and finishes in onCreate, so setup already leaves it
        // finishing.
        Intent list = shadowOf(entryActivity).getNextStartedActivity();
        assertTrue(entryActivity.isFinishing());

        ActivityController<StickerPackListActivity> controller =
                Robolectric.buildActivity(StickerPackListActivity.class, list).setup();
        StickerPackListActivity activity = controller.get();
        settle();
        assertEquals("Sticker Packs", activity.getSupportActionBar().getTitle());
        RecyclerView rows = activity.findViewById(R.id.sticker_pack_list);
        // Two packs, which is why EntryActivity chose the list over the details screen.
        assertEquals(2, rows.getAdapter().getItemCount());
        ViewHolder first = (ViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("Navratri", first.titleView.getText().toString());
        // No provider answers the whitelist query yet, so fetchStatus returns false and the row
        // offers to add the pack.
        assertEquals("Add to WhatsApp", first.statusView.getText().toString());
        int previews = first.imageRowView.getChildCount();
        // Capped by the pack's three stickers; the exact count follows the row width.
        assertTrue(previews >= 1 && previews <= 3);

        // WhatsApp now has the packs: resuming refreshes each row's added state.
        ProviderInfo info = new ProviderInfo();
        // The same authority fetchStatus queries, so from here on the resolver reaches
        // WhatsAppCheck.
        info.authority = "com.whatsapp.provider.sticker_whitelist_check";
        Robolectric.buildContentProvider(WhatsAppCheck.class).create(info);
        // The label changes only if resuming queries the status again and rebinds the rows.
        controller.pause().resume();
        settle();
        first = (ViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("Added", first.statusView.getText().toString());

        // Row 1 is garba. Clicking it sends the add intent, which Robolectric records instead of
        // delivering.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("garba", add.getStringExtra("sticker_pack_id"));
        assertEquals("Garba", add.getStringExtra("sticker_pack_name"));
        assertEquals(AUTHORITY, add.getStringExtra("sticker_pack_authority"));

        shadowOf(activity).clickMenuItem(R.id.tutor);
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a row narrower than two previews holds one
        RuntimeEnvironment.setQualifiers("w140dp");
        StickerPackListActivity narrow = Robolectric.buildActivity(StickerPackListActivity.class, list).setup().get();
        settle();
        rows = narrow.findViewById(R.id.sticker_pack_list);
        assertEquals(1, ((ViewHolder) rows.findViewHolderForAdapterPosition(0)).imageRowView.getChildCount());
    }

    @Test
    public void providerAnswersWhatsAppsQueries() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri base = Uri.parse("content://" + AUTHORITY);
        // metadata with no id returns one row per pack.
        try (Cursor all = resolver.query(Uri.withAppendedPath(base, "metadata"), null, null, null, null)) {
            assertEquals(2, all.getCount());
        }
        // metadata/garba matches the single-pack pattern, so the cursor holds that pack's row
        // alone.
        try (Cursor pack = resolver.query(Uri.withAppendedPath(base, "metadata/garba"), null, null, null, null)) {
            assertEquals(1, pack.getCount());
            pack.moveToFirst();
            assertEquals("Garba", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
            // The icon column holds the bare tray file name, not a path.
            assertEquals("tray.png", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = resolver.query(Uri.withAppendedPath(base, "stickers/garba"), null, null, null, null)) {
            // Rows follow contents.json order, so position 1 is garba's second sticker.
            assertEquals(3, stickers.getCount());
            stickers.moveToPosition(1);
            assertEquals("02.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            // query joined the sticker's two emojis with a comma.
            assertEquals("🥁,🎶", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        byte[] expected;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("garba/02.webp")) {
            expected = in.readAllBytes();
        }
        // openInputStream goes through openAssetFile, so matching bytes show the listed asset is
        // served unchanged.
        try (InputStream in = resolver.openInputStream(Uri.withAppendedPath(base, "stickers_asset/garba/02.webp"))) {
            assertArrayEquals(expected, in.readAllBytes());
        }
    }

    @Test
    public void detailsShowStickersInColumnsAndLeaveThroughTheInterstitial() throws Exception {
        // Passing the pack directly skips EntryActivity; "sticker_pack" is the key
        // EXTRA_STICKER_PACK holds.
        StickerPack pack = StickerLoader.loadStickerPacks(RuntimeEnvironment.getApplication()).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerPackDetailsActivity.class)
                .putExtra("sticker_pack", pack);
        StickerPackDetailsActivity activity =
                Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        settle();
        int imageSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        // Integer division: for example, a 1080-pixel width and 240-pixel images give 4 columns. A
        // grid still at width 0 would expect 0 while the span stays 1, so layout must have run.
        assertEquals(activity.recyclerView.getWidth() / imageSize,
                ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        // The divider stays invisible before any scroll.
        assertEquals(View.INVISIBLE, activity.divider.getVisibility());

        activity.findViewById(R.id.add_to_whatsapp_button).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals("navratri", add.getStringExtra("sticker_pack_id"));

        // No interstitial has loaded in the test, so back finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
