/* Stand-in for the mobile ads SDK's reward (no ad server here): see the README. */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
