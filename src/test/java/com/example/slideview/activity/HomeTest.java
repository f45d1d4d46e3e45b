/*
 * Robolectric tests of the home screen and the screens it opens: looping song buttons, the menu
 * path to the Arti and SMS screens, the navigation drawer items, the feedback dialog, the rate
 * prompt and the exit confirmation. homeController prepares the media player shadow and the
 * storage permissions before building StartActivity through setup. Tests read what was started
 * through lastStarted, which returns the newest intent and removes it. The rate tests seed the
 * "apprater" preferences before each launch.
 */
package com.example.slideview.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import techstickerapps.navratri.R;

/** The home screen: music, Arti screen, drawer, rate prompt, exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static StartActivity home() {
        return homeController().get();
    }

    private static ActivityController<StartActivity> homeController() {
        // Every media source reports a 1000 ms duration and a prepare delay of 0, so playback can
        // start without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // An asset's descriptor is the package file's; its offset tells which asset it is.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Both storage permissions are granted before the activity is created, so it starts with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return Robolectric.buildActivity(StartActivity.class).setup();
    }

    private static void assertPlaying(StartActivity home, String asset) throws Exception {
        assertTrue(home.mediaPlayer.isPlaying());
        assertTrue(home.mediaPlayer.isLooping());
        // The expected source is built the same way the descriptor transform builds it, from the
        // asset's start offset. So a match shows which mp3 is playing.
        assertEquals(DataSource.toDataSource("asset@" + home.getAssets().openFd(asset).getStartOffset()),
                shadowOf(home.mediaPlayer).getDataSource());
    }

    /** Robolectric hands back the started intents newest first. */
    private static Intent lastStarted(Activity activity) {
        // Returns null when nothing is left. Each call removes the intent it returns, so the next
        // call yields the one started before it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void songsPlayOnLoopAndCategoryButtonStopsThem() throws Exception {
        ActivityController<StartActivity> controller = homeController();
        StartActivity home = controller.get();
        // The playing song's button is disabled and the other stays enabled. Switching songs swaps
        // which button is enabled.
        home.artiSongButton.performClick();
        assertPlaying(home, "jaiambe.mp3");
        assertFalse(home.artiSongButton.isEnabled());
        assertTrue(home.dhakSongButton.isEnabled());

        home.dhakSongButton.performClick();
        assertPlaying(home, "dhak.mp3");
        assertTrue(home.artiSongButton.isEnabled());
        assertFalse(home.dhakSongButton.isEnabled());

        // A category button stops the music, enables both song buttons again and opens the gallery
        // with category "gif".
        home.gifButton.performClick();
        assertFalse(home.mediaPlayer.isPlaying());
        assertTrue(home.artiSongButton.isEnabled() && home.dhakSongButton.isEnabled());
        assertEquals("gif", lastStarted(home).getStringExtra("category"));

        // leaving the home screen releases a playing song
        home.artiSongButton.performClick();
        MediaPlayer player = home.mediaPlayer;
        // The END state means the player was released when the screen was destroyed.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void firstMenuItemOpensArtiWhoseSmsItemOpensSmsAndBackLeaves() {
        StartActivity home = home();
        shadowOf(home).clickMenuItem(R.id.tutor);
        Intent arti = lastStarted(home);
        assertEquals(ArtiActivity.class.getName(), arti.getComponent().getClassName());

        // Built with the intent the menu item started, as the system would.
        ArtiActivity artiScreen = Robolectric.buildActivity(ArtiActivity.class, arti).setup().get();
        shadowOf(artiScreen).clickMenuItem(R.id.sms);
        assertEquals(SmsCategoryActivity.class.getName(), lastStarted(artiScreen).getComponent().getClassName());
        artiScreen.onBackPressed();
        assertTrue(artiScreen.isFinishing());
    }

    /** Picks a drawer item as a tap does, lets the drawer settle and checks that it closed. */
    private static Intent pick(StartActivity home, int item) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer fully open before the item is picked.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.nav_view1)).getMenu().performIdentifierAction(item, 0);
        // One second of looper time covers the close animation's scheduled frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The drawer slides while it is drawn: a drawing after the animation's time shows where it ends.
        View screen = home.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // Not visible means the drawer closed completely, not just started closing.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        return lastStarted(home);
    }

    @Test
    public void drawerItemsShareRateMoreAppsPrivacyAndSendFeedback() {
        StartActivity home = home();
        Intent share = pick(home, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=techstickerapps.navratri"));
        Intent rate = pick(home, R.id.nav_send);
        assertEquals("market://details?id=techstickerapps.navratri",
                ((Intent) rate.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        // After the chooser has been taken, nothing else is left, so the store page was not also
        // started directly.
        assertNull(lastStarted(home)); // the store page is started once, through the chooser
        assertEquals(MoreappActivity.class.getName(), pick(home, R.id.nav_more).getComponent().getClassName());
        assertEquals(PrivacyActivity.class.getName(), pick(home, R.id.nav_privacy).getComponent().getClassName());
        // This item opens the feedback dialog and starts no activity.
        pick(home, R.id.nav_slideshow);

        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.subject)).setText("Hello");
        ((EditText) feedback.findViewById(R.id.body)).setText("Nice app");
        feedback.findViewById(R.id.btnsend).performClick();
        Intent chooser = lastStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the comment, then three line breaks, then the app name.
        assertEquals("Nice app\n\n\nNavratri Stickers", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackSendNamesEmptySubjectThenEmptyCommentAndCloseDismisses() {
        StartActivity home = home();
        home.showFeedbackDialog();
        Dialog feedback = ShadowDialog.getLatestDialog();
        EditText subject = feedback.findViewById(R.id.subject);
        EditText body = feedback.findViewById(R.id.body);
        // The subject is checked first. Its error stops the send before the body is looked at.
        feedback.findViewById(R.id.btnsend).performClick();
        assertEquals("Subject cannot be Empty", subject.getError().toString());
        subject.setText("Hello");
        feedback.findViewById(R.id.btnsend).performClick();
        // Now only the body is empty, and still nothing has been started.
        assertEquals("Comment cannot be Empty", body.getError().toString());
        assertNull(lastStarted(home));
        feedback.findViewById(R.id.btnclose).performClick();
        assertFalse(feedback.isShowing());
    }

    /** One more launch of the home screen after the given ones, the first that long ago. */
    private static void launchAfter(long earlierLaunches, Duration sinceFirst) {
        // commit() writes synchronously, so the values are in place when home() reads them. The
        // launch it makes counts as earlierLaunches + 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
                .putLong("launch_count", earlierLaunches)
                .putLong("date_firstlaunch", System.currentTimeMillis() - sinceFirst.toMillis()).commit();
        home();
    }

    @Test
    public void ratePromptAfterSevenLaunchesAndThreeDaysUntilNoThanks() {
        // 5 earlier launches plus this one make 6, too few even after 4 days.
        launchAfter(5, Duration.ofDays(4)); // 6th launch
        assertNull(ShadowDialog.getLatestDialog());
        // 7 launches, but the first was one hour short of 3 days ago, so there is still no prompt.
        launchAfter(6, Duration.ofDays(3).minusHours(1)); // 7th launch, too soon
        assertNull(ShadowDialog.getLatestDialog());
        launchAfter(6, Duration.ofDays(3)); // 7th launch, 3 days after the first
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The fourth child of the dialog's content layout is the decline button.
        Button noThanks = (Button) ((ViewGroup) ((ViewGroup) rate.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3);
        assertEquals("No, thanks", noThanks.getText().toString());
        noThanks.performClick();
        assertFalse(rate.isShowing());

        // After "No, thanks", a later launch shows no new dialog, so the latest dialog is still
        // the old one.
        home();
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksToExitNoCancelsYesStopsMusicAndFinishes() {
        StartActivity home = home();
        home.artiSongButton.performClick();
        // "No" runs first, so the music is still playing when "Yes" is checked.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            home.onBackPressed();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Do you want to exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            ask.getButton(button).performClick();
            // Idling lets the dismissal and the button's handler run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ask.isShowing());
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, home.isFinishing());
            // "No" leaves the song playing and the screen open. "Yes" stops the music and finishes
            // the screen.
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE, home.mediaPlayer.isPlaying());
        }
    }
}
