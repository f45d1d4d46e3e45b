/*
 * When the interstitial ad is dismissed, calls the activity's loadAd and then starts
 * SmsCategoryActivity from it; the calling activity is left open.
 */
package com.example.slideview.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdOpenSmsListener extends AdListener 
{
	final MoreappActivity activity;

	AdOpenSmsListener(MoreappActivity activity) 
	{
		this.activity=activity;
	}
	@Override
	public void onAdClosed() 
	{
		activity.loadAd();
		Intent i=new Intent(activity,SmsCategoryActivity.class);
		activity.startActivity(i);
	}
}
