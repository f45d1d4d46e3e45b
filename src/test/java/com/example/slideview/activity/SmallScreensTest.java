/*
 * Robolectric tests for the More apps and Privacy screens, checking what each one starts when
 * tapped, what it shows and how it leaves. Store links are checked through the chooser that wraps
 * them, and images are checked by polling the main looper until they load. The web fallback test
 * relies on order: strict activity checking is turned on, then one link at a time is made
 * resolvable before its button is clicked. Both screens share a helper that checks the sms menu
 * item and the back press.
 */
package com.example.slideview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import techstickerapps.navratri.R;

/** The More apps and Privacy screens. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /**
     * Registers an activity for ACTION_VIEW on this exact uri in the shadow package manager, so
     * that once strict activity checking is on, starting a view intent for it resolves instead of
     * throwing.
     */
    private static void resolvable(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store.example";
        info.activityInfo.name = "store.example.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    /**
     * Requires the sms item in the screen's options menu; the back press must leave the screen
     * finishing.
     */
    private static void assertOpensSmsThenLeavesOnBack(android.app.Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.sms);
        assertEquals(SmsCategoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsOpensStoreLinksLoadsImagesFallsBackToWeb() throws Exception {
        MoreappActivity screen = Robolectric.buildActivity(MoreappActivity.class).setup().get();
        int[] buttons = {R.id.btn_app1, R.id.btn_app2, R.id.btn_app3, R.id.btn_app4, R.id.btn_app5,
                R.id.btn_app6, R.id.btn_app7, R.id.btn_app8, R.id.btn_app9, R.id.btn_app10};
        String[] ids = {"com.stickydevelopers.funnygif", "stickydevelopers.com.breakupstickers",
                "com.stickydevelopers.birthdaygifwall", "com.princessphotoframes", "com.techstickerapps.loveImages",
                "stickydevelopers.com.lovechatimagesnew", "com.stickydevelopers.huggif",
                "com.stickydevelopers.loveheartgif", "com.example.goodnightgif", "com.example.goodmorninggif"};
        // Pairs each button with the id at the same index, so both arrays must keep the same
        // order, and ids must be at least as long as buttons.
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            // The link is started once, through a chooser.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("market://details?id=" + ids[i], view.getDataString());
            // Checks that a click starts exactly one activity, and also leaves the queue empty for
            // the next button.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }

        int[] images = {R.id.btn_apps1, R.id.btn_apps2, R.id.btn_apps3, R.id.btn_apps4};
        for (int id : images) {
            ImageView image = screen.findViewById(id);
            // Polls for up to 10 s: idling runs callbacks posted to the main thread, and the 20 ms
            // sleep lets background loading move on between rounds.
            for (long end = System.currentTimeMillis() + 10000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("image loaded", image.getDrawable() != null);
        }

        // From here, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String store = "market://details?id=valentinespecialappstore.festivalsticker";
        String web = "http://play.google.com/store/apps/details?id=valentinespecialappstore.festivalsticker";
        // Only the web URL is resolvable at this point, so the button below must end up starting
        // the web address.
        resolvable(web);
        screen.findViewById(R.id.btn_moreapp).performClick();
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getDataString());
        // The store link becomes resolvable only after the fallback check, so the later click is
        // expected to start the store link itself.
        resolvable(store);
        screen.findViewById(R.id.btn_apps5).performClick();
        assertEquals(store, shadowOf(screen).getNextStartedActivity().getDataString());

        assertOpensSmsThenLeavesOnBack(screen);
    }

    @Test
    public void privacyShowsElevenStatements() {
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        int[] statements = {R.id.privacy2, R.id.privacy4, R.id.privacy6, R.id.privacy8, R.id.privacy10, R.id.privacy14,
                R.id.privacy16, R.id.privacy18, R.id.privacy20, R.id.privacy22, R.id.privacy24};
        for (int id : statements) {
            TextView statement = screen.findViewById(id);
            // Each statement must be visible and longer than 40 characters, which rules out empty
            // or placeholder text.
            assertTrue(statement.isShown() && statement.getText().length() > 40);
        }
        assertOpensSmsThenLeavesOnBack(screen);
    }
}
