package com.example.slideview;

/**
 * Request-listener no-op for the pack list's more-app image btn_app4, like AdListener1.
 */
class AdListener4 extends AdListener1 {

    AdListener4(StickerPackListActivity activity) {
        super(activity);
    }
}
