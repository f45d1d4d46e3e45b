/*
 * Reads one pack from the intent, turns each sticker into a GalleryImage with an asset URL, and
 * shows them through ImageGridAdapter in a GridLayoutManager that starts with one column. On every
 * global layout ColumnCountUpdater reports a column count through setNumColumns, and
 * ScrollVisibilityListener receives the activity, whose recyclerView and divider fields are
 * visible to it. The add button passes the pack's identifier and name to addStickerPack. An
 * interstitial is requested in onCreate and again in onInterstitialClosed, and back shows it only
 * when isLoaded reports true.
 */
package com.example.slideview;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.slideview.adapter.ImageGridAdapter;
import com.example.slideview.model.GalleryImage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import techstickerapps.navratri.R;

/**
 * One pack's stickers in a grid whose column count follows the grid's width, with a button that
 * adds the pack to WhatsApp. Leaving shows the interstitial when one is loaded.
 */
public class StickerPackDetailsActivity extends AddStickerPackActivity {
    static final String EXTRA_STICKER_PACK = "sticker_pack";
    RecyclerView recyclerView;
    View divider;
    private GridLayoutManager layoutManager;
    private StickerPack stickerPack;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView so the views inflate with
        // this theme.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);

        // The pack has to be in the intent under EXTRA_STICKER_PACK. The title, the grid items and
        // the add button all read from it.
        stickerPack = getIntent().getParcelableExtra(EXTRA_STICKER_PACK);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(stickerPack.name);
        }

        recyclerView = findViewById(R.id.sticker_list);
        divider = findViewById(R.id.divider);

        List<GalleryImage> images = new ArrayList<>();
        for (ParcelableData sticker : stickerPack.stickers) {
            GalleryImage image = new GalleryImage();
            image.setUrl("file:///android_asset/" + stickerPack.identifier + "/" + sticker.name);
            images.add(image);
        }
        int imageSize = getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
        // Stays at one column until a layout pass gives the grid a width.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ImageGridAdapter(this, images, imageSize, "", 0));
        // The listener fires on every layout pass of the view tree, not only the first one.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnCountUpdater(this));
        recyclerView.addOnScrollListener(new ScrollVisibilityListener(this));

        findViewById(R.id.add_to_whatsapp_button).setOnClickListener(
                v -> addStickerPack(stickerPack.identifier, stickerPack.name));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdDismissListener(this));
        loadAd();
    }

    private void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }

    /**
     * Called by AdDismissListener before it finishes the activity.
     */
    void onInterstitialClosed() {
        loadAd();
    }

    /**
     * ColumnCountUpdater passes 0 before the grid has a width, which setSpanCount would reject.
     */
    void setNumColumns(int numColumns) {
        if (numColumns > 0) {
            layoutManager.setSpanCount(numColumns);
        }
    }

    @Override
    public void onBackPressed() {
        // When no ad has loaded, back finishes right away. Otherwise the ad is shown, and closing
        // the screen is left to the ad's dismiss callback.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }
}
