/*
 * A screen that promotes other apps. Ten buttons each get their own click listener. Four images
 * are filled from drawables named ad1 to ad4 through Glide. A fifth image and a separate button
 * share a MoreappStoreClickListener. One interstitial ad is created and requested in onCreate and
 * then reused: each action that may show it first installs its own listener, shows the ad if it is
 * loaded, and then requests the next one. Leaving by back or by the up arrow goes through
 * exitWithAd, and a banner ad is loaded once at startup.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import techstickerapps.navratri.R;

public class MoreappActivity extends AppCompatActivity {
    /**
     * Loaded once in onCreate and reused for every button tap.
     */
    Animation zoomAnimation;
    /**
     * Single instance shared by the exit and SMS paths; whichever path runs last decides which
     * listener reacts when the ad closes.
     */
    InterstitialAd interstitialAd;
    Button moreAppButton;
    ImageView appsImage1;
    ImageView appsImage5;
    ImageView appsImage2;
    ImageView appsImage3;
    ImageView appsImage4;
    Button appButton10;
    Button appButton9;
    Button appButton8;
    Button appButton7;
    Button appButton6;
    Button appButton5;
    Button appButton4;
    Button appButton3;
    Button appButton2;
    Button appButton1;

    // Shows the interstitial if it is ready (its listener closes the screen), otherwise closes right away.
    private void exitWithAd() {
        // The listener is replaced before each show, so closing this display gets the exit
        // behaviour and not the SMS listener that onOptionsItemSelected may have left installed.
        this.interstitialAd.setAdListener(new AdFinishListener(this));
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
        }
        // A shown interstitial is used up and isLoaded turns false, so a new request is made at
        // once for the next show.
        loadAd();
    }

    final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Stops the zoom on every button first, so only the tapped one animates, and then offers the
     * link through a chooser titled "Select" instead of opening a default handler directly.
     */
    public void openAppLink(Button appButton, String link) {
        clearAnimations();
        appButton.startAnimation(zoomAnimation);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        startActivity(Intent.createChooser(i, "Select"));
    }

    void loadAdImage(String drawableName, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(this)
                .load(Uri.parse("android.resource://" + getPackageName() + "/drawable/" + drawableName));
        request.thumbnail(0.8f);
        request.listener(new MoreAppImageLoadListener(this));
        request.into(imageView);
    }

    /**
     * Every view must be looked up before its listener is attached; a missing id in the layout
     * would throw here on setOnClickListener.
     */
    void initAppButtons() {
        appButton1 = findViewById(R.id.btn_app1);
        appButton2 = findViewById(R.id.btn_app2);
        appButton3 = findViewById(R.id.btn_app3);
        appButton4 = findViewById(R.id.btn_app4);
        appButton5 = findViewById(R.id.btn_app5);
        appButton6 = findViewById(R.id.btn_app6);
        appButton7 = findViewById(R.id.btn_app7);
        appButton8 = findViewById(R.id.btn_app8);
        appButton9 = findViewById(R.id.btn_app9);
        appButton10 = findViewById(R.id.btn_app10);
        appButton1.setOnClickListener(new FunnyGifClickListener(this));
        appButton2.setOnClickListener(new BreakupStickersClickListener(this));
        appButton3.setOnClickListener(new BirthdayGifWallClickListener(this));
        appButton4.setOnClickListener(new PrincessPhotoFramesClickListener(this));
        appButton5.setOnClickListener(new LoveImagesClickListener(this));
        appButton6.setOnClickListener(new LoveChatImagesClickListener(this));
        appButton7.setOnClickListener(new HugGifClickListener(this));
        appButton8.setOnClickListener(new LoveHeartGifClickListener(this));
        appButton9.setOnClickListener(new GoodNightAppClickListener(this));
        appButton10.setOnClickListener(new GoodMorningAppClickListener(this));
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the inflated layout uses
        // it.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapp);
        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call, which the ads library
        // requires.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();

        AdView adView = findViewById(R.id.ad_card_view);
        // The banner request is built without the test-device entry that loadAd adds for the
        // interstitial.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        // Both init methods run here before any click can arrive; clearAnimations reads fields
        // from both, including appsImage5, which only initAdImages assigns.
        initAppButtons();
        initAdImages();
        moreAppButton = findViewById(R.id.btn_moreapp);
        moreAppButton.setOnClickListener(new MoreappStoreClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides the first item of the shared menu resource on this screen; returning true lets the
        // menu be shown.
        menu.getItem(0).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow leaves the screen the same way as the back key.
        if (id == android.R.id.home) {
            exitWithAd();
            return true;
        } else if (id != R.id.sms) {
            return super.onOptionsItemSelected(item);
        } else {
            // For the SMS item, the ad's close listener takes over opening the next screen when
            // the ad is loaded; otherwise SmsCategoryActivity opens straight away.
            interstitialAd.setAdListener(new AdOpenSmsListener(this));
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                startActivity(new Intent(this, SmsCategoryActivity.class));
            }
            loadAd();
            return true;
        }
    }

    /**
     * Called from openAppLink; appsImage1 to appsImage4 are not touched here.
     */
    public void clearAnimations() {
        appButton1.clearAnimation();
        appButton2.clearAnimation();
        appButton3.clearAnimation();
        appButton4.clearAnimation();
        appButton5.clearAnimation();
        appButton6.clearAnimation();
        appButton7.clearAnimation();
        appButton8.clearAnimation();
        appButton9.clearAnimation();
        appButton10.clearAnimation();
        appsImage5.clearAnimation();
    }

    /**
     * Only images 1 to 4 get loaded drawables. Image 5 keeps what the layout gives it and only
     * becomes a second way into the store link.
     */
    void initAdImages() {
        appsImage1 = findViewById(R.id.btn_apps1);
        appsImage2 = findViewById(R.id.btn_apps2);
        appsImage3 = findViewById(R.id.btn_apps3);
        appsImage4 = findViewById(R.id.btn_apps4);
        appsImage5 = findViewById(R.id.btn_apps5);
        loadAdImage("ad1", appsImage1);
        loadAdImage("ad2", appsImage2);
        loadAdImage("ad3", appsImage3);
        loadAdImage("ad4", appsImage4);
        appsImage5.setOnClickListener(new MoreappStoreClickListener(this));
    }
}
