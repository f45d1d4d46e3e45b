/*
 * Feeds a view pager five fixed tabs, where each position maps to a title from the languages array
 * and to a newly created fragment from getItem.
 */
package com.example.slideview;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class LanguagePagerAdapter extends FragmentPagerAdapter {

    private String[] languages = {"English", "Hindi", "Bengali", "Gujrati", "Marathi"};

    /**
     * Fixed at construction from the array length, so getCount always reports 5.
     */
    private int languageCount = languages.length;

    Context context;

    public LanguagePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return languageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 4 throw ArrayIndexOutOfBoundsException.
        return languages[position];
    }

    @Override
    public Fragment getItem(int position) {
        // This plain Fragment is what gets returned only when position falls outside 0 to 4.
        Fragment fragment = new Fragment();

        if (position == 0) {
            fragment = new EnglishMoreFragment();
        } else if (position == 1) {
            fragment = new MessageFragment();
        } else if (position == 2) {
            fragment = new BengaliMoreFragment();
        } else if (position == 3) {
            fragment = new GujaratiMoreFragment();
        } else if (position == 4) {
            fragment = new MarathiMessageFragment();
        }
        return fragment;
    }
}
