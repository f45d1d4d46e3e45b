/*
 * Each click hands appButton2 and its fixed market: scheme store URL to the activity's
 * openAppLink; the View argument is ignored.
 */
package com.example.slideview.activity;

import android.view.View;

class BreakupStickersClickListener implements View.OnClickListener 
{
	final MoreappActivity activity;
	BreakupStickersClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v) 
	{
		activity.openAppLink(activity.appButton2,"market://details?id=stickydevelopers.com.breakupstickers");
		        					
	}
}
