/*
 * Base for activities: onCreate sets the subclass's layout, registers the activity with
 * AppManager, then calls initData; onDestroy unregisters it.
 */
package com.telnoren.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.tc168.R;
import com.telnoren.grobal.AppManager;

/**
 * 页面基类：设置布局，入栈，再初始化数据
 */
public abstract class BaseActivity extends AppCompatActivity {

    // 标题栏的标题，setTitle() 之后才有值
    protected TextView mTvForTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        AppManager.getAppManager().addActivity(this);
        // Runs after setContentView, so initData can already find views in the layout.
        initData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    // 找到标题栏的控件
    protected void setTitle() {
        // Subclasses call this before using mTvForTitle; without txt_title in the layout the field
        // stays null.
        mTvForTitle = (TextView) findViewById(R.id.txt_title);
    }

    // 布局Id
    public abstract int getContentViewId();

    // 初始化数据
    public abstract void initData();
}
