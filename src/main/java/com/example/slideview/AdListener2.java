package com.example.slideview;

/**
 * Request-listener no-op for the pack list's more-app image btn_app2, like AdListener1.
 */
class AdListener2 extends AdListener1 {

    AdListener2(StickerPackListActivity activity) {
        super(activity);
    }
}
