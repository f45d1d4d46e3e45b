/*
 * On click, passes appButton3 and a fixed market: scheme store URL to MoreappActivity.openAppLink;
 * the clicked view itself is not used.
 */
package com.example.slideview.activity;

import android.view.View;

class BirthdayGifWallClickListener implements View.OnClickListener 
{
	final MoreappActivity activity;
	BirthdayGifWallClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v)
	{
		activity.openAppLink(activity.appButton3,"market://details?id=com.stickydevelopers.birthdaygifwall");
		        					
	}
}
