/*
 * Shows the sticker packs passed in the launching intent as a vertical list, loads five drawables
 * into image buttons and prepares an interstitial ad. onCreate sets the theme, builds the views,
 * starts the ad load and binds the pack list to a StickerPackAdapter. Each onResume starts a
 * LoadPacksTask that refreshes every pack's status off the main thread and pushes the list back to
 * the adapter; onPause cancels it. Tapping a pack passes its identifier and name to addStickerPack
 * from the parent class, and column layout is recomputed after each layout pass.
 */
package com.example.slideview;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.slideview.activity.PrivacyActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import techstickerapps.navratri.R;

public class StickerPackListActivity extends AddStickerPackActivity {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StickerPackAdapter adapter;
    private ArrayList<StickerPack> stickerPacks;
    private LoadPacksTask loadTask;
    ImageView btnApp1, btnApp2, btnApp3, btnApp4, btnApp5;
    LinearLayout clickLayout;
    Animation zoomInAnimation;
    InterstitialAd interstitialAd;

    /**
     * Passes the tapped pack's identifier and name to the inherited addStickerPack.
     */
    private final StickerPackAdapter.ItemClickListener itemClickListener = click -> {
        addStickerPack(click.identifier, click.name);
    };


    /**
     * Builds the adapter, a vertical linear layout with divider lines, and a layout listener;
     * updateColumnCount depends on layoutManager being set here.
     */
    private void setupRecyclerView(List<StickerPack> stickerPacks) {
        adapter = new StickerPackAdapter(stickerPacks, itemClickListener);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        // Runs after every layout pass, once row views have been measured, so the preview column
        // count follows the actual row width.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> updateColumnCount());
    }

    private void initViews() {
        TextView description = findViewById(R.id.description);

        btnApp1 = findViewById(R.id.btn_app1);
        btnApp2 = findViewById(R.id.btn_app2);
        btnApp3 = findViewById(R.id.btn_app3);
        btnApp4 = findViewById(R.id.btn_app4);
        btnApp5 = findViewById(R.id.btn_app5);



        clickLayout = findViewById(R.id.lytclicks);

        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);



        description.setText("Festival Stickers Pack");

        clickLayout.setOnClickListener(new ClickLayoutListener(this));

        // Glide loads the bundled ad1 drawable through an android.resource URI; the same pattern
        // repeats for the other four buttons.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(Uri.parse("android.resource://" + getPackageName() + "/drawable/ad1"));
        // Glide first shows a thumbnail at 80% of the target size while the full image loads.
        requestBuilder.thumbnail(0.8f);
        requestBuilder.listener(new AdListener1(this));
        requestBuilder.into(btnApp1);

        RequestBuilder<Drawable> requestBuilder2 = Glide.with(this)
                .load(Uri.parse("android.resource://" + getPackageName() + "/drawable/ad2"));
        requestBuilder2.thumbnail(0.8f);
        requestBuilder2.listener(new AdListener2(this));
        requestBuilder2.into(btnApp2);

        RequestBuilder<Drawable> requestBuilder3 = Glide.with(this)
                .load(Uri.parse("android.resource://" + getPackageName() + "/drawable/ad3"));
        requestBuilder3.thumbnail(0.8f);
        requestBuilder3.listener(new AdListener3(this));
        requestBuilder3.into(btnApp3);

        RequestBuilder<Drawable> requestBuilder4 = Glide.with(this)
                .load(Uri.parse("android.resource://" + getPackageName() + "/drawable/ad4"));
        requestBuilder4.thumbnail(0.8f);
        requestBuilder4.listener(new AdListener4(this));
        requestBuilder4.into(btnApp4);

        RequestBuilder<Drawable> requestBuilder5 = Glide.with(this)
                .load(Uri.parse("android.resource://" + getPackageName() + "/drawable/ad5"));
        requestBuilder5.thumbnail(0.8f);
        requestBuilder5.listener(new AdListener5(this));
        requestBuilder5.into(btnApp5);


    }


    /**
     * Fits as many fixed-width previews as the first visible row allows, from 1 to 5, and spreads
     * the leftover width between them. With 100 px previews and a 430 px row this gives 4 columns
     * and (430 - 400) / 3 = 10 px gaps; a 700 px row is capped at 5 columns with 50 px gaps.
     */
    private void updateColumnCount() {
        int columnWidth = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        ViewHolder viewHolderForAdapterPosition = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        // No holder is found before a row is bound or when the list is empty, so nothing changes
        // until a later layout.
        if (viewHolderForAdapterPosition != null) {
            int rowWidth = viewHolderForAdapterPosition.imageRowView.getMeasuredWidth();
            int desiredColumnCount = Math.min(5, Math.max(rowWidth / columnWidth, 1));
            // Dividing by at least 1 avoids division by zero when only one column fits.
            int spaceBetweenImages = (rowWidth - columnWidth * desiredColumnCount) / Math.max(desiredColumnCount - 1, 1);
            adapter.setColumnLayout(desiredColumnCount, spaceBetweenImages);
        }
    }

    /**
     * Needs interstitialAd to exist and have its unit id set, as onCreate does before calling
     * this.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");

        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Ends the activity directly instead of using the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.AppThemecompat);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();

        recyclerView = findViewById(R.id.sticker_pack_list);
        // The caller must supply this extra; the list is used without a null check here and in
        // onResume.
        stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        setupRecyclerView(stickerPacks);

        if (getSupportActionBar() != null) {
            // The plural title is chosen by the number of packs.
            getSupportActionBar().setTitle(getResources().getQuantityString(
                    R.plurals.title_activity_sticker_packs_list, stickerPacks.size()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The tutor item opens PrivacyActivity; other items go to the superclass.
        if(id == R.id.tutor) {
            Intent intent=new Intent(this, PrivacyActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling means AsyncTask skips onPostExecute, so a paused activity's adapter is not
        // updated.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh the state of every pack in the background each time the activity resumes.
        loadTask = new LoadPacksTask(this);
        // toArray copies only references, so status changes made by the task land on the same
        // StickerPack objects held in stickerPacks.
        loadTask.execute(this.stickerPacks.toArray(new StickerPack[this.stickerPacks.size()]));
    }

    /**
     * Static, and holds the activity only weakly, so a running task does not keep a closed
     * activity in memory.
     */
    static class LoadPacksTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        private final WeakReference<StickerPackListActivity> activityRef;

        LoadPacksTask(StickerPackListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected final List<StickerPack> doInBackground(StickerPack... stickerPackArray) {
            StickerPackListActivity activity = activityRef.get();
            // If the activity is gone, the packs come back unchanged, because the status lookup
            // needs it as a context.
            if (activity == null) {
                return Arrays.asList(stickerPackArray);
            }
            for (StickerPack stickerPack : stickerPackArray) {
                // Each pack's status is fetched in turn on the background thread.
                stickerPack.setStatus(StickerLoader.fetchStatus(activity, stickerPack.identifier));
            }
            return Arrays.asList(stickerPackArray);
        }

        @Override
        protected void onPostExecute(List<StickerPack> stickerPackList) {
            StickerPackListActivity activity = activityRef.get();
            if (activity != null) {
                // Runs on the main thread; does nothing if the activity has already been
                // collected.
                activity.adapter.setStickerPackList(stickerPackList);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
