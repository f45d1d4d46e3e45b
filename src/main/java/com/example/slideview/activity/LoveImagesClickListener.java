/*
 * On click, gives appButton5 and a fixed market: store URL to MoreappActivity.openAppLink.
 */
package com.example.slideview.activity;

import android.view.View;

class LoveImagesClickListener implements View.OnClickListener
{
	final MoreappActivity activity;
	LoveImagesClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v)
		{
			activity.openAppLink(activity.appButton5,"market://details?id=com.techstickerapps.loveImages");
		}
}
