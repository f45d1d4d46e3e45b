/*
 * Robolectric tests that check how the ads behave on two screens: the privacy screen's back press
 * and the home screen's DP popup. Each test reads the screen's own interstitial or rewarded ad
 * field and expects an ad to be loaded both before and after it has been used.
 */
package com.example.slideview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import techstickerapps.navratri.R;

/** A screen's exit through its interstitial listener, and DP through the rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void privacyBackShowsLoadedAdThenListenerFinishesScreen() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The ad must already be loaded after setup, so the back press below goes through the
        // interstitial path and not a plain finish.
        assertTrue(privacy.interstitialAd.isLoaded());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
        // A loaded ad after the screen finishes means another ad was loaded once this one was
        // used.
        assertTrue(privacy.interstitialAd.isLoaded());
    }

    @Test
    public void dpPopupOpenShowsRewardedVideoThenDpGallery() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        openDpFromPopup(home); // plays a loaded video, or with none opens dp at once and loads one
        // Whichever path the first Open took, a video must now be loaded.
        assertTrue(home.rewardedAd.isLoaded());
        openDpFromPopup(home); // so this Open goes through the video and onRewarded
        assertTrue(home.rewardedAd.isLoaded());
    }

    /**
     * Taps the DP button, checks the popup's description text and presses Open. It then expects
     * the popup to be dismissed and the sticker gallery to be started with category "dp".
     * getNextStartedActivity consumes the intent it returns, so each call checks only the start
     * that its own Open caused.
     */
    private static void openDpFromPopup(StartActivity home) {
        home.dpButton.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) popup.findViewById(R.id.description)).getText().toString()
                .startsWith("Enjoy this Category"));
        popup.findViewById(R.id.btnopen).performClick();
        assertFalse(popup.isShowing());
        Intent dp = shadowOf(home).getNextStartedActivity();
        assertEquals(Mainstickeractivity.class.getName(), dp.getComponent().getClassName());
        assertEquals("dp", dp.getStringExtra("category"));
    }
}
