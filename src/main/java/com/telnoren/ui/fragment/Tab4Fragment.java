/*
 * Inflates the same layout as TabminFragment, but initData is empty, so no listener is registered
 * and nothing is loaded.
 */
package com.telnoren.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.tc168.R;
import com.telnoren.base.BaseFragment;

public class Tab4Fragment extends BaseFragment {
    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabmin, null);
        return mRootView;
    }

    @Override
    public void initData() {


    }
}
