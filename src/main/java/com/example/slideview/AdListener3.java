package com.example.slideview;

/**
 * Request-listener no-op for the pack list's more-app image btn_app3, like AdListener1.
 */
class AdListener3 extends AdListener1 {

    AdListener3(StickerPackListActivity activity) {
        super(activity);
    }
}
