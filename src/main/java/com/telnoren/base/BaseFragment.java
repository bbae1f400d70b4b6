/*
 * Base for fragments: the view from initView is built once and returned again on every later
 * onCreateView, after being detached from its old parent. initData runs each time
 * onActivityCreated fires. The context saved in onAttach backs the page-jump helpers, and the
 * first-load flag lets subclasses tell the first initData from later ones.
 */
package com.telnoren.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tc168.R;
import com.telnoren.utils.ToastUtil;

/**
 * Fragment基类：布局只创建一次（切页回来沿用同一个View），每次显示都调initData，
 * 子类用 isFirstLoad() 决定哪些只做一次
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    // 标题栏：左边的图标和标题，setTitle() 之后才有值
    protected ImageView mImgvForLeft;
    protected TextView mTvForTitle;

    /**
     * Outlives onDestroyView, so returning to the page reuses the same widgets and their state.
     */
    private View mContentView;
    private boolean isFirstLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a reused view still attached to the old container is
        // removed from it before being handed back; otherwise adding it again would throw.
        if (mContentView == null) {
            mContentView = initView(inflater);
        } else if (mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs every time the view comes back, not only the first time; one-time work should check
        // isFirstLoad.
        initData();
    }

    // 找到标题栏的控件
    protected void setTitle() {
        // Searches mContentView, so this must be called after onCreateView.
        mImgvForLeft = (ImageView) mContentView.findViewById(R.id.img_left);
        mTvForTitle = (TextView) mContentView.findViewById(R.id.txt_title);
    }

    protected boolean isFirstLoad() {
        return isFirstLoad;
    }

    /**
     * Subclasses clear this once their one-time setup is done.
     */
    protected void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    protected void gotoAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    // 携带参数跳转
    protected void gotoAct(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 加载失败
    protected void OnErr() {
        ToastUtil.TextToast("获取数据失败，请重新获取");
    }

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();
}
