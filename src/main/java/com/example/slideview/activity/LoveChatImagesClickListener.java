/*
 * On click, forwards appButton6 and a fixed market: scheme store URL to
 * MoreappActivity.openAppLink, ignoring the clicked view.
 */
package com.example.slideview.activity;

import android.view.View;

class LoveChatImagesClickListener implements View.OnClickListener 
{
	final MoreappActivity activity;
	LoveChatImagesClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v) 
	{
		activity.openAppLink(activity.appButton6,"market://details?id=stickydevelopers.com.lovechatimagesnew");
	}
}
