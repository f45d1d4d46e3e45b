/*
 * A privacy-policy screen. onCreate fills eleven text views with fixed policy text and starts
 * loading an interstitial ad. Leaving by the back key or the up arrow goes through exitWithAd: it
 * installs a PrivacyAdListener, shows the ad if it has loaded, and otherwise finishes at once.
 * Either way it then requests a fresh ad. The SMS menu item follows the same show-or-skip pattern
 * with a different listener, opening SmsCategoryActivity directly when no ad is ready. loadAd is
 * package-visible, so PrivacyAdListener can call it after the ad closes.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import techstickerapps.navratri.R;

public class PrivacyActivity extends AppCompatActivity {
    /**
     * Created in onCreate. Its listener is swapped depending on whether the user is leaving or
     * heading to the SMS screen.
     */
    InterstitialAd interstitialAd;

    // Shows the interstitial if it is ready (its listener closes the screen), otherwise closes right away.
    private void exitWithAd() {
        // The listener is installed before show, so the close event of this display finishes the
        // screen; a listener left over from the SMS path would otherwise react instead.
        this.interstitialAd.setAdListener(new PrivacyAdListener(this));
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
        }
        // Showing uses up the loaded ad, so another request is started right away for the next
        // show.
        loadAd();
    }

    /**
     * Each call builds a fresh request with a test-device entry and replaces whatever the
     * interstitial was loading.
     */
    final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView, so the layout
        // inflates with it.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Turns on the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before the first loadAd, which the ads library requires.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // The first request starts during onCreate, so an ad may be ready by the time the user
        // leaves.
        loadAd();
        // Each lookup assumes the id exists in activity_privacy; a missing one would make the
        // matching setText below throw NullPointerException.
        TextView statement2 = findViewById(R.id.privacy2);
        TextView statement4 = findViewById(R.id.privacy4);
        TextView statement6 = findViewById(R.id.privacy6);
        TextView statement8 = findViewById(R.id.privacy8);
        TextView statement10 = findViewById(R.id.privacy10);
        TextView statement14 = findViewById(R.id.privacy14);
        TextView statement16 = findViewById(R.id.privacy16);
        TextView statement18 = findViewById(R.id.privacy18);
        TextView statement20 = findViewById(R.id.privacy20);
        TextView statement22 = findViewById(R.id.privacy22);
        TextView statement24 = findViewById(R.id.privacy24);
        // The text is set in code, replacing anything the layout holds in these views. The blocks
        // cover collected information and disclaimers, opting out, security, non-personal data and
        // cookies, how information is used, stored passwords, compliance, policy changes,
        // requested permissions and contact details.
        statement2.setText("We are the sole owners of the information collected on this site. " +
                "We only have access to/collect information that you voluntarily " +
                "give us via direct contact from you. We will not sell this " +
                "information to anyone.Unless you ask us not to, we may contact you " +
                "via email in the future to tell you about specials, new products or services," +
                " or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\n" +
                "Developer is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\n" +
                "There is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\n" +
                "Developer is not responsible at all for any kind of damage or anything loss.\n\n" +
                "The app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");
        statement4.setText("You may opt out of any future contacts from us at any time, " +
                "contacting us on by email at privacy@developer.example By contacting us via privacy@developer.example you can also: " +
                "see what data we have about you if any, change/correct any data we have about you, " +
                "have us delete any data we have about you, express any concern you have about our use of your data.");
        statement6.setText("We take every possible precaution to protect personal information from misuse, " +
                "loss or unauthorized access, however, we cannot pledge that personal information will not be " +
                "vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer\u2019s personal information.");
        statement8.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. " +
                "Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use " +
                "of cookies and other technologies that give us a better understanding of our users' needs. " +
                "We use information collected from cookies to improve users' experience and the overall quality of our services.");
        statement10.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");
        statement14.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");
        statement16.setText("We regularly review our own compliance with our Privacy Policy. " +
                "If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");
        statement18.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under " +
                "this Privacy Policy without providing explicit, advance notice. We will post any privacy " +
                "policy changes on this page and, in the event of significant changes, we will provide a " +
                "more prominent notice (such as an email notification).");
        // This block lists the permissions the text claims are requested: READ_PHONE_STATE,
        // READ_EXTERNAL_STORAGE, CAMERA and RECORD_AUDIO.
        statement20.setText("Camera for Android asks for permissions to use READ_PHONE_STATE and READ_EXTERNAL_STORAGE feature provided by mobile device is used to is to share picture with friends, picture are safe by bringing social account to send to friends. Camera for Android asks for CAMERA permissions is for using the camera to take photoes and record videos. Camera for Android use the RECORD_AUDIO permissions is to record audio when recording videos.");
        statement22.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at privacy@developer.example");
        statement24.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : privacy@developer.example.");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides the first item of the shared menu resource here; returning true lets the remaining
        // items appear.
        menu.getItem(0).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow takes the same exit path as the back key.
        if (id == android.R.id.home) {
            exitWithAd();
            return true;
        } else if (id != R.id.sms) {
            return super.onOptionsItemSelected(item);
        } else {
            // When the ad is shown, the SMS listener handles what happens after it closes; when no
            // ad is loaded, the SMS screen opens immediately.
            interstitialAd.setAdListener(new PrivacyAdOpenSmsListener(this));
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                startActivity(new Intent(this, SmsCategoryActivity.class));
            }
            // A new request is made even when no ad was shown, which restarts any load still in
            // progress.
            loadAd();
            return true;
        }
    }
}
