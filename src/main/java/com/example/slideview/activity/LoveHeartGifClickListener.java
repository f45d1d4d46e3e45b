/*
 * Each click calls the activity's openAppLink with appButton8 and a fixed market: scheme store
 * URL.
 */
package com.example.slideview.activity;

import android.view.View;

class LoveHeartGifClickListener implements View.OnClickListener 
{
	final MoreappActivity activity;
	LoveHeartGifClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v)
	{
		activity.openAppLink(activity.appButton8,"market://details?id=com.stickydevelopers.loveheartgif");
	}
}
