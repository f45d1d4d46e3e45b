/*
 * Runs the home screen. It wires the drawer, the options menu and the category and song buttons to
 * small listener classes in this package, and those listeners call back into its package-private
 * fields and methods. It owns one interstitial, one rewarded video ad and one MediaPlayer that all
 * listeners share; the ads are created in onCreate before the buttons are wired. Both ads are
 * requested again after each use. The shared dialog field holds whichever feedback or reward
 * dialog was built last. It also counts launches for a rate prompt and requests storage
 * permissions at start.
 */
package com.example.slideview.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

import techstickerapps.navratri.R;

public class StartActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, RewardedVideoAdListener {
    /**
     * Request code passed to requestPermissions in checkPermissions. onRequestPermissionsResult
     * ignores any result that carries another code.
     */
    private static final int PERMISSION_REQUEST_CODE = 10;
    /**
     * Shared click animation that the song, gif and feedback listeners start on their buttons, so
     * it must be loaded before they fire; setupMainButtons and showFeedbackDialog both load it.
     */
    Animation zoomInAnimation;
    /**
     * A single interstitial reused by the menu and feedback handlers. Each handler swaps in its
     * own ad listener before show(), so closing the ad runs the matching follow-up.
     */
    InterstitialAd interstitial;

    /**
     * Holds the dialog built most recently by showFeedbackDialog or showRewardDialog. The close,
     * send and reward listeners dismiss whatever is stored here, and closeButton is overwritten
     * the same way.
     */
    Dialog dialog;
    Button closeButton;
    Button sendButton;
    private Button openButton;
    Button artiSongButton;
    Button dhakSongButton;
    Button gifButton;
    Button imagesButton;
    Button wallpaperButton;
    Button photosButton;
    Button dpButton;
    Button stickersButton;
    EditText subjectEdit;
    EditText bodyEdit;
    /**
     * Not final, because playSound and stopMusic release a playing instance and store a fresh one
     * here. Listeners always go through those methods instead of keeping their own reference.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Both storage permissions are checked at start, and checkPermissions requests only the ones
     * not yet granted.
     */
    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Builds the rate prompt in code rather than from a layout: a text and three buttons stacked
     * vertically, each of which dismisses the same dialog. The editor goes to NoThanksListener,
     * which accepts null and then only dismisses.
     */
    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate Navratri Stickers");

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        Button Ratenowbutton;
        Button Remindmelaterbutton;
        Button Nothanksbutton;
        TextView tv = new TextView(context);
        tv.setText("If you enjoy using Navratri Stickers, please take a moment to rate it. Thanks for your support!");
        // Width is in pixels, so the text wraps at 240 px whatever the screen density.
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        linearLayout.addView(tv);
        Ratenowbutton = new Button(context);
        Ratenowbutton.setText("Rate Navratri Stickers");
        Ratenowbutton.setOnClickListener(new RateNowListener(context, dialog));
        linearLayout.addView(Ratenowbutton);
        Remindmelaterbutton = new Button(context);
        Remindmelaterbutton.setText("Remind me later");
        Remindmelaterbutton.setOnClickListener(new RemindLaterListener(dialog));
        linearLayout.addView(Remindmelaterbutton);
        Nothanksbutton = new Button(context);
        Nothanksbutton.setText("No, thanks");
        Nothanksbutton.setOnClickListener(new NoThanksListener(editor, dialog));
        linearLayout.addView(Nothanksbutton);
        dialog.setContentView(linearLayout);
        dialog.show();
    }

    /**
     * Collects every permission in the array that is not yet granted. If there are any, it asks
     * for just those in one request and returns false; it returns true only when all are already
     * granted. For example, with read granted and write denied, only write is requested.
     */
    private boolean checkPermissions() {
        List<String> neededPermissions = new ArrayList<>();

        for (String permission : permissions) {

            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(permission);
            }
        }

        if (!neededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    neededPermissions.toArray(new String[neededPermissions.size()]),
                    PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when there is an active network and it reports itself connected; a null
     * NetworkInfo gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnected()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Fetched in onCreate from MobileAds with this activity as its listener, so all rewarded-video
     * callbacks below arrive here.
     */
    RewardedVideoAd rewardedAd;

    /**
     * Only requests a rewarded video for the ad unit id from resources. The video is shown later
     * through rewardedAd.show() once isLoaded() is true. Most of the reward callbacks call this,
     * so a new video is on its way after each use or failure.
     */
    final void showRewardedAd() {
        rewardedAd.loadAd(getResources().getString(R.string.rewarded),
                new AdRequest.Builder().build());
    }

    /**
     * Counts launches in the private apprater preferences and shows the rate dialog once both
     * thresholds are met, unless the user chose never to see it again.
     */
    private void maybeShowRateDialog() {
        final String PREF_FILE = "apprater";
        final int DAYS_UNTIL_PROMPT = 3;
        final int LAUNCHES_UNTIL_PROMPT = 7;

        final SharedPreferences prefs =
                this.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);

        // Set by NoThanksListener through the editor handed to showRateDialog. Once it is true,
        // nothing is counted or shown again.
        boolean neverShow = prefs.getBoolean("dontshowagain", false);
        if (neverShow) {
            return;
        }
        final SharedPreferences.Editor editor = prefs.edit();

        // The stored count defaults to 0, so the first launch writes 1.
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);

        // Get date of first launch
        Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first-launch time exists yet. The current time then becomes the
        // start of the waiting period and is kept from then on.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", dateFirstLaunch);
        }

        // Wait for at least the number of launches and the number of days used
        // until prompt
        if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
            // Three days is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms. For example, a seventh
            // launch two days after the first shows nothing, and the prompt waits for the first
            // launch after day three. From then on it shows at every launch until No, thanks is
            // picked.
            if (System.currentTimeMillis() >= dateFirstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(this, editor);
            }
        }
        // Commits the new count and first-launch time on every call, even when the dialog has just
        // been shown. NoThanksListener commits again later through the same editor.
        editor.commit();
    }


    /**
     * Requests the next interstitial. Close handlers call this after an ad is dismissed, so
     * isLoaded() can be true the next time a menu item or the feedback close button is used.
     */
    final void loadInterstitialAd(){
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Add a test device to show Test Ads
        adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");

        // Build the ad request.
        AdRequest adRequest = adRequestBuilder.build();

        // Load the InterstitialAd.
        interstitial.loadAd(adRequest);
    }

    /**
     * Only requests a new rewarded video through showRewardedAd.
     */
    @Override
    public void A() {
        showRewardedAd();
    }

    /**
     * Runs whenever the video closes. It shows the hint toast each time and then asks for the next
     * video, so RewardOpenListener can find one loaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this,"You didn't watch the full Video to Save this Frame", Toast.LENGTH_SHORT).show();
        showRewardedAd();

    }

    /**
     * Empty: nothing happens on this callback or on the next one.
     */
    @Override
    public void N() {
    }

    @Override
    public void Q() {
    }

    /**
     * Grants the reward by opening the sticker screen with category dp, the same screen
     * RewardOpenListener opens when no video is loaded. It then loads the next video.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        Intent i = new Intent(this, Mainstickeractivity.class);

        i.putExtra("category","dp");

        startActivity(i);
        showRewardedAd();
    }

    /**
     * Retries at once on any load failure without inspecting the error code.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        showRewardedAd();

    }


    /**
     * Makes the button a square one quarter of the display width; for example, a 1080 px wide
     * display gives 270 by 270. It changes the existing layout params, so the button must come
     * from the inflated layout.
     */
    void resizeButton(Button button) {
        Display display = getWindowManager().getDefaultDisplay();
        int size = display.getWidth() / 4;
        button.getLayoutParams().height = size;
        button.getLayoutParams().width = size;
        button.requestLayout();
    }

    /**
     * Plays an asset file on a loop. A playing player is first stopped, released and replaced, so
     * the new file is set on a fresh MediaPlayer.
     */
    void playSound(String fileName) {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
            AssetFileDescriptor descriptor = getAssets().openFd(fileName);
            mediaPlayer.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength());
            // The descriptor can be closed once setDataSource has returned, before prepare() runs.
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            // Looping keeps the song going until stopMusic, another playSound call or onDestroy
            // ends it.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed, and the screen keeps running
            // without sound.
            e.printStackTrace();
        }
        // Set outside the try, so the completion listener is attached to the current player even
        // when loading failed.
        mediaPlayer.setOnCompletionListener(new StartMusicCompletionListener(this));
 }

    /**
     * Each drawer item starts its own screen or dialog. The drawer is then closed for every item,
     * including ids not listed here, and returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent i;

        if (id == R.id.nav_share) {
            // Shares a plain-text recommendation with the store link through a chooser.
            i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=techstickerapps.navratri&hl=en";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } else if (id == R.id.nav_send) {

            // Opens this app's store page through a market URI, with a chooser so that any app
            // handling the URI can be picked.
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=techstickerapps.navratri"));
            startActivity(Intent.createChooser(i, "Select"));

        } else if (id == R.id.nav_more) {
            i = new Intent(this, MoreappActivity.class);
            startActivity(i);
        } else if (id == R.id.nav_privacy) {
            i = new Intent(this, PrivacyActivity.class);
            startActivity(i);
        } else if (id == R.id.nav_slideshow) {
            // The feedback dialog takes over the shared dialog and button fields, replacing any
            // reward dialog stored there.
            showFeedbackDialog();
        }


        // Closes the drawer from its start edge; the drawer is looked up again here instead of
        // being kept in a field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);

        return true;
    }

    /**
     * Also only requests the next rewarded video, as does the callback after it.
     */
    @Override
    public void i() {
        showRewardedAd();
    }

    @Override
    public void j() {
        showRewardedAd();
    }

    /**
     * Builds the feedback dialog from its layout and stores the dialog and its views in the fields
     * that FeedbackCloseListener and FeedbackSendListener read. Those fields must be assigned
     * before the listeners are attached.
     */
    public void showFeedbackDialog() {
        dialog = new Dialog(this);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        dialog.setContentView(R.layout.feedback);
        closeButton = dialog.findViewById(R.id.btnclose);
        sendButton = dialog.findViewById(R.id.btnsend);
        subjectEdit = dialog.findViewById(R.id.subject);
        bodyEdit = dialog.findViewById(R.id.body);

        closeButton.setOnClickListener(new FeedbackCloseListener(this));
        sendButton.setOnClickListener(new FeedbackSendListener(this));

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Back never finishes the screen directly. It asks in a dialog that cannot be cancelled, so
     * only the Yes or No button closes that dialog.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Do you want to exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new ExitDialogListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Order matters here: the content view comes before any findViewById, MobileAds before the
     * rewarded ad instance, and the interstitial before the buttons and menu can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only continue when running under the expected application package
        if (getApplicationContext().getPackageName().length() != 24) return;
        // All three checks must pass. Any other name length, or other text at these positions,
        // returns right after super.onCreate, with no layout and no ads set up.
        if (!getApplicationContext().getPackageName().substring(4, 7).equals("sti")) return;
        if (!getApplicationContext().getPackageName().substring(16, 19).equals("nav")) return;

        setContentView(R.layout.activity_top);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Initialised with the app id from resources before the rewarded instance is fetched and
        // any ad is requested.
        MobileAds.initialize(this, this.getResources().getString(R.string.appid));
       // This activity is the listener, so every reward callback above runs here.
       rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(

                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle links the toolbar's navigation button to the drawer, and syncState shows the
        // icon that matches the drawer's current state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view1);
        navigationView.setNavigationItemSelectedListener(this);

        // Html.fromHtml turns the font tag into a white title.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Home</font>"));


        // The interstitial must exist before the menu and feedback handlers call isLoaded(), show()
        // or loadInterstitialAd on it.
        interstitial = new InterstitialAd(StartActivity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadInterstitialAd();

        // Finds and wires all main buttons. clearButtonAnimations and every later click handler
        // rely on the fields this fills.
        setupMainButtons();

        // Adds one to the launch count each time this screen is created.
        maybeShowRateDialog();

        // Only a warning toast; the screen still loads without a network.
        if (!isNetworkAvailable()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // Requests any missing storage permission, and the outcome arrives in
        // onRequestPermissionsResult.
        if (checkPermissions()) {
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Both ad items set their listener before interstitial.show(), so the listener opens the target
     * screen afterwards. When isLoaded() is false, the screen opens straight away.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.tutor:
                interstitial.setAdListener(new ArtiInterstitialListener(this));
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    Intent i = new Intent(this, ArtiActivity.class);
                    startActivity(i);
                }
                return true;
            case R.id.sms:
                interstitial.setAdListener(new SmsInterstitialListener(this));
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    Intent i = new Intent(this, SmsCategoryActivity.class);
                    startActivity(i);
                }
                // Requests a new interstitial right after either path, whether show() ran or the
                // screen opened directly.
                loadInterstitialAd();
                return true;
            // The toolbar's home item closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults) {
        // Handles only results for the storage request made in checkPermissions.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty result array, which the platform sends when the request is interrupted, is
        // ignored.
        if (grantResults.length > 0) {

            String errorMsg = "";
            // Stops at the first denied permission: one toast, then the screen finishes, whether
            // or not the other permission was granted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    errorMsg += "\n" + permissions[i];
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                }
            }
        }
    }


    /**
     * Builds the reward prompt in the shared dialog and closeButton fields, replacing any stored
     * feedback dialog. Its open button leads to the rewarded video.
     */
    public void showRewardDialog() {
        dialog = new Dialog(this);

        dialog.setContentView(R.layout.rewardpopup);
        closeButton = dialog.findViewById(R.id.btnclose);
        openButton = dialog.findViewById(R.id.btnopen);

        TextView description = dialog.findViewById(R.id.description);
        description.setText("Enjoy this Category  \n after watching Full video. \n To Watch Video  \n Please click Below ");
        closeButton.setOnClickListener(new RewardCloseListener(this));
        openButton.setOnClickListener(new RewardOpenListener(this));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Stops the zoom on all eight main buttons, so only the button just clicked animates.
     * setupMainButtons must have run first, or a null field throws.
     */
    public void clearButtonAnimations() {
        artiSongButton.clearAnimation();
        dhakSongButton.clearAnimation();
        gifButton.clearAnimation();
        imagesButton.clearAnimation();
        wallpaperButton.clearAnimation();
        photosButton.clearAnimation();
        dpButton.clearAnimation();
        stickersButton.clearAnimation();
    }

    /**
     * Must run after setContentView, because it looks the views up in the activity layout.
     */
    void setupMainButtons() {
        ImageView banner = findViewById(R.id.bannerimg);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        artiSongButton = findViewById(R.id.btnartisong);
        dhakSongButton = findViewById(R.id.btndhaksong);
        gifButton = findViewById(R.id.btngif);
        imagesButton = findViewById(R.id.btnimages);
        wallpaperButton = findViewById(R.id.btnwallpaper);
        photosButton = findViewById(R.id.btnphotos);
        dpButton = findViewById(R.id.btndp);
        stickersButton = findViewById(R.id.btnstickers);

        // Addresses drawables by URI, so Glide loads the banner from this package's firstdurgama
        // drawable.
        String drawablePath = "android.resource://"+ getPackageName() + "/drawable/";

        String bannerUri = drawablePath+"firstdurgama";
        RequestBuilder<Drawable> fullRequest = Glide.with(this)
                .load(bannerUri);
        fullRequest
                .thumbnail(0.8f);

        // The listener returns false in both callbacks, so Glide still places the image or handles
        // the failure itself.
        fullRequest.listener(new BannerImageLoadListener(StartActivity.this) )
                .into(banner);

        // Only the six category buttons become quarter-width squares; the two song buttons keep
        // their layout size.
        resizeButton(gifButton);
        resizeButton(imagesButton);
        resizeButton(wallpaperButton);
        resizeButton(photosButton);
        resizeButton(dpButton);
        resizeButton(stickersButton);

        // The two song listeners switch each other's enabled state, so the button of the song now
        // playing cannot be pressed again until the other one is.
        artiSongButton.setOnClickListener(new ArtiSongClickListener(this));
        dhakSongButton.setOnClickListener(new DhakSongClickListener(this));
        gifButton.setOnClickListener(new GifClickListener(this));

        imagesButton.setOnClickListener(new ImagesCategoryClickListener(this));

        wallpaperButton.setOnClickListener(new WallpaperCategoryClickListener(this));

        photosButton.setOnClickListener(new PhotosCategoryClickListener(this));

        dpButton.setOnClickListener(new StartRefreshClickListener(this));

        stickersButton.setOnClickListener(new OpenEntryClickListener(this));

    }

    /**
     * The player is released with the screen, so no song plays on after it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    /**
     * Acts only when the player is playing. It stops, releases and replaces the player so the next
     * playSound starts from a fresh one; an idle player is left as it is.
     */
    void stopMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
        }
    }


}
