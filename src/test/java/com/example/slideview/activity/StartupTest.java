/*
 * Runs the app's start the way a launcher would and saves a picture of the home screen. The test
 * finds the launcher activity, checks that it is the splash screen, and advances simulated time
 * until the splash hands over. It then builds the home screen from the intent the splash started.
 * The home screen's title and button labels are printed, and the rendered window is written out as
 * a PNG.
 */
package com.example.slideview.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import techstickerapps.navratri.R;

/** The start, as the README runs it: the launcher activity hands over to the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupTest {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        // Limits the launcher query to this app's package; get(0) throws if no launcher activity
        // is declared.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        assertEquals(FlashScreenActivity.class.getName(), launcher.activityInfo.name);

        // setClassName changes the launch intent in place, so the splash is built from the intent
        // the launcher query resolved.
        FlashScreenActivity splash = Robolectric.buildActivity(FlashScreenActivity.class,
                launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        // Advances the main looper by 1.2 s of simulated time, so a handover posted with a shorter
        // delay runs without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity home = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals("Home", home.getSupportActionBar().getTitle().toString());
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        // The cast below throws ClassCastException if any of these ids is not a Button.
        int[] buttons = {R.id.btnartisong, R.id.btndhaksong, R.id.btngif, R.id.btnimages,
                R.id.btnwallpaper, R.id.btnphotos, R.id.btndp, R.id.btnstickers};
        for (int id : buttons) {
            System.out.println("Button: " + ((Button) home.findViewById(id)).getText());
        }
        ImageView banner = home.findViewById(R.id.bannerimg);
        // Waits up to 100 × 50 ms, about 5 s, for the banner; unlike the image checks in the other
        // test, the picture is taken even if it never loads.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = home.getWindow().getDecorView();
        // Native graphics mode is needed for the drawing to produce real pixels; ARGB_8888 uses 4
        // bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
