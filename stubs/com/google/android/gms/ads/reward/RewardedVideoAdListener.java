/* Stand-in for the mobile ads SDK's rewarded video listener (no ad server here): see the README. */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void A();

    void onRewardedVideoAdFailedToLoad(int errorValue);

    void onRewardedVideoAdClosed();

    void N();

    void Q();

    void i();

    void j();

    /**
     * Called once the video was watched to its end.
     */
    void onRewarded(final RewardItem adEvent);

}
