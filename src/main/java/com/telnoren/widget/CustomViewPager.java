/*
 * Plain ViewPager subclass with the two standard constructors and no changed behavior.
 */
package com.telnoren.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 资讯分类页的ViewPager（与 TabLayout 联动）
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
