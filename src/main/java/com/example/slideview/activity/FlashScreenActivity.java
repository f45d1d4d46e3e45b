/*
 * Shows the flashscreen layout, then runs FlashScreenLaunchTask with this activity 1200 ms later
 * through a Handler on the UI thread.
 */
package com.example.slideview.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import techstickerapps.navratri.R;

public class FlashScreenActivity extends AppCompatActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flashscreen);
		new Handler().postDelayed(new FlashScreenLaunchTask(this), 1200L);
	}
}
