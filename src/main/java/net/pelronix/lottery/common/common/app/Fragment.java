/*
 * Base fragment that inflates the layout named by the subclass and binds its ButterKnife fields.
 * It then calls the two optional hooks in order, widget setup first and data setup second, so data
 * code can already use the bound views.
 */
package net.pelronix.lottery.common.common.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局，绑定控件，初始化控件，再初始化数据
 */
public abstract class Fragment extends android.support.v4.app.Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View root = inflater.inflate(getContentLayoutId(), container, false);
        ButterKnife.bind(this, root);
        initWeight(root);
        initData();
        return root;
    }

    /**
     * 得到当前界面的资源文件Id
     */
    protected abstract int getContentLayoutId();

    /**
     * 初始化控件
     */
    protected void initWeight(View root) {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }
}
