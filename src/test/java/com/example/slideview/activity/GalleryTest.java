/*
 * Robolectric tests that open each gallery from the home screen and drive its grid and image
 * popup: save, set wallpaper, share and the scroll-to-top button. Before each test, ContentServer
 * serves the stubs/content folder on a free local port, and the JVM's HTTP proxy properties point
 * at that port, so the app's requests for its content host reach this server. After each test the
 * proxy properties are cleared and the server is stopped. Helpers open a gallery and wait for its
 * item list, tap a grid cell as a finger would to get its popup, and poll the main looper while
 * downloads finish on background threads. WallpaperRecorder.bitmap is static, so its value carries
 * over from one test to the next.
 */
package com.example.slideview.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import techstickerapps.navratri.R;

/** The galleries and their popups, with the content server stand-in behind http://content.example. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Created fresh in startServer for each test. failedDownloadSetsNoWallpaperAndSharesNothing
     * stops it early to cut the content off.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps its roots from the first call; each test has its own external storage
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // setAccessible lets reflection read the field whatever its access modifier. get(null)
        // works because the field is static.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Port 0 asks the OS for any free port. The real port is read back from getAddress on the
        // next lines.
        server = ContentServer.start(new File("stubs/content"), 0);
        // With http.proxyHost and http.proxyPort set, plain-HTTP connections are sent to this
        // local server whatever host their URL names, so the content host needs no DNS lookup.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // Cleared so that later tests in the same JVM connect directly again.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Test
    public void gifShowsBundledThenServedAndFabScrollsToTop() {
        // The gif gallery must reach 15 items: 12 bundled ones and 3 served ones.
        Mainstickeractivity gallery = open(R.id.btngif, 15);
        assertEquals("Gif", gallery.getSupportActionBar().getTitle().toString());
        assertEquals(15, gallery.adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            // An empty URL marks an item shown from a bundled drawable.
            assertEquals("", gallery.imageItems.get(i).getUrl());
        }
        for (int i = 1; i <= 3; i++) {
            // Served items follow the bundled ones in server order. For example, i = 1 checks
            // index 12 against the path images/gif/1.gif, and i = 3 checks index 14 against 3.gif.
            assertEquals("http://content.example/images/gif/" + i + ".gif", gallery.imageItems.get(11 + i).getUrl());
        }
        GridLayoutManager grid = (GridLayoutManager) gallery.recyclerView.getLayoutManager();
        // Scrolling to the last item moves the first visible position above 0, which gives the
        // button below something to undo.
        gallery.recyclerView.scrollToPosition(14);
        idle();
        assertTrue(grid.findFirstVisibleItemPosition() > 0);
        gallery.findViewById(R.id.fab1).performClick();
        // Three seconds of looper time let the scroll started by the button run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, grid.findFirstVisibleItemPosition());
    }

    @Test
    public void saveWritesBundledAndServedImageBytes() throws Exception {
        Mainstickeractivity gallery = open(R.id.btngif, 15);
        // Each test gets its own external storage, so this folder holds only the files written in
        // this test.
        File folder = new File(Environment.getExternalStorageDirectory(), "Navratri Stickers");

        // Position 3 is a bundled image. The gif popup hides the WhatsApp DP button.
        Dialog popup = tap(gallery, 3);
        assertEquals(View.GONE, popup.findViewById(R.id.btnwhatsappdp).getVisibility());
        popup.findViewById(R.id.btnsave).performClick();
        assertEquals("Downloaded to Folder :-Navratri Stickers", ShadowToast.getTextOfLatestToast().toString());
        // A bundled save finishes within the click: the toast has shown, and gallery.output holds
        // the drawable's exact bytes under an img<digits>.gif name.
        assertSaved(folder, Files.readAllBytes(Paths.get("src/main/res/drawable/durgaji3.gif")), gallery.output);

        // Position 13 is the second served item (index 12 is 1.gif), which is why the expected
        // bytes come from 2.gif.
        popup = tap(gallery, 13);
        int toasts = ShadowToast.shownToastCount();
        popup.findViewById(R.id.btnsave).performClick();
        // the tap returns at once; the download runs off the UI thread and the toast follows it
        assertEquals(toasts, ShadowToast.shownToastCount());
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertSaved(folder, Files.readAllBytes(Paths.get("stubs/content/images/gif/2.gif")), gallery.output);

        // Sharing a served image starts the chooser only after that image is downloaded, so the
        // started intent is read through startedAfterDownload.
        popup.findViewById(R.id.btnmore).performClick();
        Intent send = startedAfterDownload(gallery).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/images/gif/2.gif")), streamed(gallery, send));

        popup.findViewById(R.id.btnclose).performClick();
        assertFalse(popup.isShowing());
    }

    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class, so under SDK 35
     * WallpaperManager cannot even load with it (NoClassDefFoundError); this one records the bitmap.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperRecorder {
        /**
         * Static because Robolectric creates the shadow instance itself, and the test reads the
         * value from outside. Tests that need null set it before acting, since the value survives
         * from earlier tests.
         */
        static Bitmap bitmap;

        /**
         * Stands in for WallpaperManager.setBitmap: it only keeps the bitmap, so nothing is
         * written to a real wallpaper.
         */
        @Implementation
        protected void setBitmap(Bitmap set) {
            bitmap = set;
        }
    }

    @Test
    @Config(shadows = WallpaperRecorder.class)
    public void wallpaperPopupSetsWallpaperLaterAndSharesJpg() throws Exception {
        Mainstickeractivity gallery = open(R.id.btnwallpaper, 12);
        Dialog popup = tap(gallery, 0);
        int toasts = ShadowToast.shownToastCount();
        // In the wallpaper popup this button sets the wallpaper, as the checks below show.
        popup.findViewById(R.id.btnwhatsapp).performClick();
        // The wallpaper is set from a task posted 500 ms later. At 499 ms no toast has shown, and
        // one more millisecond brings "Wallpaper Set" together with the recorded bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(toasts, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast().toString());
        assertNotNull(WallpaperRecorder.bitmap);

        popup.findViewById(R.id.btnmore).performClick();
        // A bundled image's chooser starts within the click, with no download to wait for.
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI is a content URI from the app's FileProvider. Its path is a jpg file
        // under download whose bytes equal the wall0 resource.
        assertEquals("techstickerapps.navratri.provider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().matches("/download/img\\d+\\.jpg"));
        assertArrayEquals(read(gallery.getResources().openRawResource(R.drawable.wall0)), streamed(gallery, send));

        // a served image: set and shared once it has been downloaded off the UI thread
        WallpaperRecorder.bitmap = null;
        // Position 10 in the wallpaper gallery is a served image.
        popup = tap(gallery, 10);
        popup.findViewById(R.id.btnwhatsapp).performClick();
        // The delayed task must run first; only then does the download start on another thread, so
        // waitFor polls until the bitmap is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> WallpaperRecorder.bitmap != null);
        // Two more toasts than the snapshot: one for each wallpaper set in this test.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        popup.findViewById(R.id.btnmore).performClick();
        send = startedAfterDownload(gallery).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/images/wallpaper/2.jpg")), streamed(gallery, send));
    }

    @Test
    @Config(shadows = WallpaperRecorder.class)
    public void failedDownloadSetsNoWallpaperAndSharesNothing() throws Exception {
        Mainstickeractivity gallery = open(R.id.btnwallpaper, 12);
        WallpaperRecorder.bitmap = null;
        // Stopping the server makes the download of the served image at position 10 fail.
        server.stop(0); // the network is gone
        Dialog popup = tap(gallery, 10);
        int toasts = ShadowToast.shownToastCount();
        popup.findViewById(R.id.btnwhatsapp).performClick();
        popup.findViewById(R.id.btnmore).performClick();
        // About one second of looper time and one second of real time, in steps of 20 ms, give the
        // delayed task and any background download time to run and fail. Afterwards there must be
        // no wallpaper, no toast and no started activity.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertNull(WallpaperRecorder.bitmap);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void unreachableServerLeavesBundledImages() throws Exception {
        // Binding port 0 and closing the socket at once leaves a port that nothing listens on. The
        // proxy then refuses connections, and the gallery keeps only its bundled items.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Mainstickeractivity gallery = open(R.id.btnphotos, 12);
        // One second lets the failed request be handled before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, gallery.adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            assertEquals("", gallery.imageItems.get(i).getUrl());
        }
        assertEquals("Photos", gallery.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void shareToMissingAppToastsAndToInstalledAppSends() throws Exception {
        Mainstickeractivity gallery = open(R.id.btnimages, 15);
        Dialog popup = tap(gallery, 0);
        // No installed activity accepts an image send for this app's package, so the click only
        // shows a toast.
        popup.findViewById(R.id.btnfacebook).performClick();
        assertEquals("Facebook is not Installed", ShadowToast.getTextOfLatestToast().toString());
        assertNull(shadowOf(gallery).getNextStartedActivity());

        install(gallery, new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity"));
        popup.findViewById(R.id.btnfacebook).performClick();
        Intent send = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.facebook.katana", send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("techstickerapps.navratri.provider", uri.getAuthority());
        // Exactly one intent was started for the click.
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // WhatsApp DP sends the media store copy to WhatsApp, once
        install(gallery, new ComponentName("com.whatsapp", "com.whatsapp.ShareActivity"));
        // WhatsApp DP starts an ATTACH_DATA intent aimed at that package.
        popup.findViewById(R.id.btnwhatsappdp).performClick();
        Intent attach = shadowOf(gallery).getNextStartedActivity();
        assertEquals("android.intent.action.ATTACH_DATA", attach.getAction());
        assertEquals("com.whatsapp", attach.getPackage());
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // a served image is sent once it has been downloaded off the UI thread
        popup = tap(gallery, 13);
        popup.findViewById(R.id.btnfacebook).performClick();
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/images/images/2.jpg")),
                streamed(gallery, startedAfterDownload(gallery)));

        // a later share to a missing app still says so
        popup.findViewById(R.id.btninstagram).performClick();
        assertEquals("Instagram is not Installed", ShadowToast.getTextOfLatestToast().toString());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    /** What a share of a served image starts: nothing until its download off the UI thread is done. */
    private static Intent startedAfterDownload(Mainstickeractivity gallery) {
        // The share must not start within the click. peekNextStartedActivity then polls without
        // consuming the intent, and the last line takes it.
        assertNull(shadowOf(gallery).getNextStartedActivity());
        waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        return shadowOf(gallery).getNextStartedActivity();
    }

    /** The bytes of the file that a share intent sends. */
    private static byte[] streamed(Mainstickeractivity gallery, Intent send) throws Exception {
        // Opens the intent's EXTRA_STREAM URI through the content resolver, which reads the file
        // served by the FileProvider.
        return read(gallery.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /** Another app that takes shared images. */
    private static void install(Mainstickeractivity gallery, ComponentName app) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(gallery.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(gallery.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Home screen button -> gallery, waiting until it lists the expected number of items. */
    private Mainstickeractivity open(int button, int items) {
        // setup() runs create, start and resume, so the home screen's buttons are wired before the
        // click.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(button).performClick();
        // The gallery intent is started last, and the newest intent comes first, so it is taken
        // before the permission request that is drained below.
        Intent next = shadowOf(home).getNextStartedActivity();
        Mainstickeractivity gallery = Robolectric.buildActivity(Mainstickeractivity.class, next).setup().get();
        // Served items arrive asynchronously. waitFor polls for up to 15 s, and the exact check
        // afterwards also catches extra items.
        waitFor(() -> gallery.imageItems.size() >= items);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home screen's permission request
        }
        assertEquals(items, gallery.imageItems.size());
        return gallery;
    }

    /** Taps the grid cell of position as a finger would and returns the popup it opens. */
    private Dialog tap(Mainstickeractivity gallery, int position) {
        RecyclerView grid = gallery.recyclerView;
        // Scrolling and idling lay out the cell, so findViewByPosition returns a view that can be
        // tapped.
        grid.scrollToPosition(position);
        idle();
        View cell = grid.getLayoutManager().findViewByPosition(position);
        // The tap lands at the cell's centre in the grid's own coordinates. For example, a cell
        // with left 0 and width 360 gives x = 180.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN followed by an UP at the same point 50 ms later is read as a quick tap, not as a
        // long press or a drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling delivers the click and lets the popup show.
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void assertSaved(File folder, byte[] expected, File saved) throws Exception {
        // Canonical files are compared, so different spellings of the same folder path still
        // match.
        assertEquals(folder.getCanonicalFile(), saved.getParentFile().getCanonicalFile());
        assertTrue(saved.getName(), saved.getName().matches("img\\d+\\.gif"));
        assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));
    }

    private static byte[] read(InputStream in) throws Exception {
        // Try-with-resources closes the stream that was passed in, even if the read fails.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the condition for up to 15 s of real time, idling the main looper every 20 ms so that
     * callbacks posted from background threads run. It does not fail when time runs out; the
     * caller's next assertion does.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs anything posted just as the condition became true.
        idle();
    }
}
