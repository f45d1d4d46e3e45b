/*
 * On click, calls MoreappActivity.openAppLink with appButton1 and a fixed market: store URL.
 */
package com.example.slideview.activity;

import android.view.View;

class FunnyGifClickListener implements View.OnClickListener
{
	final MoreappActivity activity;
	FunnyGifClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v) 
	{
		activity.openAppLink(activity.appButton1,"market://details?id=com.stickydevelopers.funnygif");
	}
}
