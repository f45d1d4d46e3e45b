/*
 * Shows a screen built from activity_arti, with one interstitial ad in front of both leaving the
 * screen and opening SmsCategoryActivity. onCreate creates the ad and loads it once. The back key,
 * the home item and the sms item each set a new listener and show the ad if it is ready, or else
 * act at once. Each then requests a fresh ad.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import techstickerapps.navratri.R;

public class ArtiActivity extends AppCompatActivity 
{
	/**
	 * Created in onCreate and shared by every path below, so its listener is replaced before each
	 * show().
	 */
	InterstitialAd interstitialAd;
	
	/**
	 * The listener is set before isLoaded() is checked, so its callback continues the exit when show()
	 * runs; when isLoaded() is false, finish() runs right away.
	 */
	private void showAdAndFinish()
	{
		interstitialAd.setAdListener(new ArtiExitAdListener(this));
		if (interstitialAd.isLoaded())
	        {                            
	        	interstitialAd.show();
	        } 
	        else 
	        {
	        	finish();
	        }
		loadAdRequest();
	}
	
	/**
	 * Needs interstitialAd to have been created in onCreate first; before that the field is still
	 * null and this call would throw.
	 */
	final void loadAdRequest()
	{
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
	    adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
		AdRequest adRequest = adRequestBuilder.build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() 
	{
		showAdAndFinish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The theme is set before super.onCreate and setContentView so that activity_arti inflates
		// with AppThemecompat.
		setTheme(R.style.AppThemecompat);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_arti);
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		loadAdRequest();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.menu, menu);
		menu.getItem(0).setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			case android.R.id.home:
				showAdAndFinish();
				return true;
			case R.id.sms:
				
				interstitialAd.setAdListener(new ArtiSmsAdListener(this));
				if (interstitialAd.isLoaded())
			        {                            
			            	interstitialAd.show();
			        } 
			        else 
			        {
			        	Intent intent=new Intent(ArtiActivity.this,SmsCategoryActivity.class);
			        	startActivity(intent);
			        }
				loadAdRequest();
				return true;
					
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
