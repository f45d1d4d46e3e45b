/*
 * Makes the action bar's Up arrow run the Back path and report the navigation as handled.
 */
package com.example.slideview;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseBackActivity extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
