/*
 * Static about screen that supplies its layout to BaseActivity and writes a fixed title into the
 * title bar.
 */
package com.telnoren.ui.activity;

import com.tc168.R;
import com.telnoren.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("关于我们");
    }
}
