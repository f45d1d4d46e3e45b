/*
 * A click passes appButton7 and its fixed market: scheme store URL to the activity's openAppLink.
 */
package com.example.slideview.activity;

import android.view.View;

class HugGifClickListener implements View.OnClickListener
{
	final MoreappActivity activity;
	HugGifClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
		public void onClick(View v) 
		{
			activity.openAppLink(activity.appButton7,"market://details?id=com.stickydevelopers.huggif");
		}
}
