/*
 * On click, passes appButton4 and a fixed market: scheme store URL to MoreappActivity.openAppLink.
 */
package com.example.slideview.activity;

import android.view.View;

class PrincessPhotoFramesClickListener implements View.OnClickListener
{
	final MoreappActivity activity;
	PrincessPhotoFramesClickListener(MoreappActivity activity)
	{
		this.activity=activity;
	}
	public void onClick(View v) 
	{
		activity.openAppLink(activity.appButton4,"market://details?id=com.princessphotoframes");
	}
}
