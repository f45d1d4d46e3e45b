/*
 * Stand-in for the mobile ads SDK's entry point (no ad server here): see the README. The one
 * rewarded video loads at once; showing it counts as watched to its end.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, String appId) {
    }

    /** The app's one rewarded video. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd() {
                RewardedVideoAdListener listener;
                boolean loaded;

                public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) {
                    listener = adListener;
                }

                public void loadAd(String adUnitID, AdRequest request) {
                    loaded = true;
                }

                public boolean isLoaded() {
                    return loaded;
                }

                public void show() {
                    loaded = false;
                    if (listener != null) {
                        listener.onRewarded(new RewardItem());
                    }
                }
            };
        }
        return rewardedVideoAd;
    }
}
