package com.example.slideview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.slideview.activity.SmsCategoryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import techstickerapps.navratri.R;

/** The SMS screen's five tabs read message.json, with a banner row at every 7th position. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    /**
     * In tab order, so KEYS[tab] names the JSON array that tab shows.
     */
    private static final String[] KEYS = {"navratrieng", "navratrti", "navratribengali", "navratrigujrati", "navratrimarathi"};

    private static String entry(String key, int i) throws Exception {
        // A relative path, so it resolves against the test run's working directory; the tests must
        // run from the module directory.
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets/message.json")), StandardCharsets.UTF_8);
        return new JSONObject(json).getJSONArray(key).getJSONObject(i).getString("name");
    }

    /** Selects tab {@code tab} and lays its whole list out; returns the list. */
    private static RecyclerView showTab(SmsCategoryActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Runs queued main-thread work so the pager creates and attaches the selected page.
        shadowOf(Looper.getMainLooper()).idle();
        // Matches the tag ViewPager's FragmentPagerAdapter gives its pages,
        // "android:switcher:<pager id>:<position>".
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // A 20000-pixel exact height makes RecyclerView lay out every row at once, so each
        // position checked has a bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 20000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsListMessagesWithBannersAndCopyAndShare() throws Exception {
        SmsCategoryActivity activity = Robolectric.buildActivity(SmsCategoryActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] titles = {"English", "Hindi", "Bengali", "Gujrati", "Marathi"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());

        RecyclerView list = showTab(activity, 1);
        assertEquals(10, list.getAdapter().getItemCount()); // 8 messages, banners at 0 and 7
        // entry advances only on message rows: positions 1 to 6 read entries 0 to 5, and positions
        // 8 and 9 read entries 6 and 7.
        for (int p = 0, entry = 0; p < 10; p++) {
            View row = row(list, p);
            TextView text = row.findViewById(R.id.description);
            if (p % 7 == 0) {
                // Banner rows inflate a layout with no description view, so the lookup returns
                // null.
                assertNull(text);
                assertTrue(row.findViewById(R.id.ad_card_view) != null);
            } else {
                assertEquals(entry(KEYS[1], entry++), text.getText().toString());
            }
        }

        // Position 3 is entry 2, because only the banner at position 0 comes before it (3 - 0 -
        // 1).
        View message = row(list, 3);
        message.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(ClipboardManager.class);
        assertEquals(entry(KEYS[1], 2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!!", ShadowToast.getTextOfLatestToast());

        message.findViewById(R.id.btn_smsshare).performClick();
        // Share wraps an ACTION_SEND intent in a chooser; the inner intent travels as the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(entry(KEYS[1], 2), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Each tab reads its own key, and the row after the second banner is entry 6, not 7 or 5. */
    @Test
    public void everyTabMapsPositionEightToEntrySix() throws Exception {
        SmsCategoryActivity activity = Robolectric.buildActivity(SmsCategoryActivity.class).setup().get();
        for (int tab = 0; tab < KEYS.length; tab++) {
            RecyclerView list = showTab(activity, tab);
            // Each message names the key, so a failure shows which tab broke. Position 6 is 6 - 0
            // - 1 = entry 5.
            assertEquals(KEYS[tab], entry(KEYS[tab], 5), ((TextView) row(list, 6).findViewById(R.id.description)).getText().toString());
            // Position 7 is the second banner, which reports view type 0.
            assertEquals(KEYS[tab], 0, list.getAdapter().getItemViewType(7));
            // Position 8 is 8 - 1 - 1 = entry 6, because the banners at 0 and 7 both come before
            // it.
            assertEquals(KEYS[tab], entry(KEYS[tab], 6), ((TextView) row(list, 8).findViewById(R.id.description)).getText().toString());
        }
    }
}
