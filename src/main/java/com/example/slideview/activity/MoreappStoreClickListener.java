package com.example.slideview.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreappStoreClickListener implements View.OnClickListener
{
	final MoreappActivity activity;
	MoreappStoreClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	/**
	 * Tries the market scheme first; if no activity handles it, it falls back to the web listing
	 * of the same app.
	 */
	public void onClick(View v)
	{
		Intent intent;
		Uri uri = Uri.parse("market://details?id=valentinespecialappstore.festivalsticker");
		intent = new Intent(Intent.ACTION_VIEW, uri);							
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try
		{
			activity.startActivity(intent);
		} 
		catch (ActivityNotFoundException exception)
		{								
			intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=valentinespecialappstore.festivalsticker"));
			activity.startActivity(intent);								
		}
	}
}
