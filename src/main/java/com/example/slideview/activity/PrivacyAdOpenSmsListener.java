/*
 * Closing the interstitial ad shown from PrivacyActivity calls that activity's loadAd, then opens
 * SmsCategoryActivity on top of it; PrivacyActivity is not finished here.
 */
package com.example.slideview.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class PrivacyAdOpenSmsListener extends AdListener 
{
	final PrivacyActivity activity;
	PrivacyAdOpenSmsListener(PrivacyActivity activity)
	{
		this.activity=activity;
	}
	 @Override
     public void onAdClosed()
     {              
		 activity.loadAd();
     	 Intent nextScreen = new Intent(activity, SmsCategoryActivity.class);
     	 activity.startActivity(nextScreen);
     }
}
