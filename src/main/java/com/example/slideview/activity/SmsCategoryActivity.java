/*
 * A tabbed SMS category screen. A ViewPager is given a LanguagePagerAdapter, and a TabLayout
 * builds its tabs from that pager. A banner ad loads once, and an interstitial is requested at
 * startup. Leaving by back or up goes through exitWithAd, which shows the interstitial when it is
 * ready and otherwise finishes, then requests the next ad.
 */
package com.example.slideview.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.example.slideview.LanguagePagerAdapter;

import techstickerapps.navratri.R;

public class SmsCategoryActivity extends AppCompatActivity {
    TabLayout tabLayout;
    Animation zoomAnimation;
    InterstitialAd interstitialAd;
    ViewPager viewPager;

    // Shows the interstitial if it is ready (its listener closes the screen), otherwise closes right away.
    private void exitWithAd() {
        // The listener goes in before show, so closing the ad finishes this screen.
        this.interstitialAd.setAdListener(new SmsAdListener(this));
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
        }
        loadAd();
    }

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
        // The theme is set before super.onCreate so the inflated layout uses it.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipscategory);
        this.zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is first called.
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();
        this.viewPager = findViewById(R.id.view_pager);
        this.viewPager.setAdapter(new LanguagePagerAdapter(getSupportFragmentManager(), this));
        this.tabLayout = findViewById(R.id.tab_layout);
        // setupWithViewPager creates one tab per adapter page and keeps the tab selection and the
        // page in sync, so the adapter must be set first.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // The HTML font tag colours the action bar title white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">SMS</font>"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides the first two items of the shared menu, which therefore needs at least two
        // entries.
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; all other items go to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        exitWithAd();
        return true;
    }
}
