package com.example.slideview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Loads the sticker packs and hands them to the list screen, or straight to the details screen
 * when there is only one pack. Shows nothing itself.
 */
public class EntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<StickerPack> stickerPacks = StickerLoader.loadStickerPacks(this);
        Intent intent;
        if (stickerPacks.size() == 1) {
            intent = new Intent(this, StickerPackDetailsActivity.class);
            intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK, stickerPacks.get(0));
        } else {
            intent = new Intent(this, StickerPackListActivity.class);
            intent.putParcelableArrayListExtra("sticker_pack_list", stickerPacks);
        }
        startActivity(intent);
        finish();
    }
}
