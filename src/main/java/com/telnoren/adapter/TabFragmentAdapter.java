/*
 * Adds page titles to FragmentAdapter; title i belongs to page i.
 */
package com.telnoren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 带标题的Fragment页（TabLayout 取 getPageTitle 作标签），标题与页按下标对应
 */
public class TabFragmentAdapter extends FragmentAdapter {
    private List<String> mTitles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragment list, or asking for a later
        // page's title throws.
        return mTitles.get(position);
    }
}
