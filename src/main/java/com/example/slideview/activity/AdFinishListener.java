/*
 * When the interstitial ad closes, calls the activity's loadAd and then finishes that activity.
 */
package com.example.slideview.activity;

import com.google.android.gms.ads.AdListener;

class AdFinishListener extends AdListener 
{
	final MoreappActivity activity;
	AdFinishListener(MoreappActivity activity) 
	{
		this.activity=activity;
	}
	@Override
	public void onAdClosed() 
	{
		activity.loadAd();
		activity.finish();
	}
}
