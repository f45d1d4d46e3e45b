/* Stand-in for the mobile ads SDK's rewarded video (no ad server here): see the README. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {

    void setRewardedVideoAdListener(RewardedVideoAdListener adListener);

    void loadAd(String adUnitID, AdRequest request);

    boolean isLoaded();

    void show();

}
