package com.example.slideview;

/**
 * Request-listener no-op for the pack list's more-app image btn_app5, like AdListener1.
 */
class AdListener5 extends AdListener1 {

    AdListener5(StickerPackListActivity activity) {
        super(activity);
    }
}
