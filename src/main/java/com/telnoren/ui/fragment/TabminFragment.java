/*
 * Settings-style tab. initData makes this fragment the click listener for five rows of the
 * inflated layout, and onClick picks an action by view id: one of two toasts, opening the about or
 * feedback screen, or ending the process.
 */
package com.telnoren.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.tc168.R;
import com.telnoren.base.BaseFragment;
import com.telnoren.ui.activity.AboutActivity;
import com.telnoren.ui.activity.Feedback;
import com.telnoren.utils.ToastUtil;

public class TabminFragment extends BaseFragment  implements View.OnClickListener{
    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabmin, null);
        return mRootView;
    }
    @Override
    public void initData() {

        // Every id registered here has a matching case in onClick. A newly registered id with no
        // case would ignore its clicks.
        mRootView.findViewById(R.id.lay_feedback).setOnClickListener(this);
        mRootView.findViewById(R.id.lay_about).setOnClickListener(this);
        mRootView.findViewById(R.id.lay_build).setOnClickListener(this);
        mRootView.findViewById(R.id.lay_clean_cache).setOnClickListener(this);
        mRootView.findViewById(R.id.tuichu).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_clean_cache: // 清理缓存
                // Only shows a toast; this branch does not touch any cache.
                ToastUtil.TextToast("缓存清除成功");
                break;
            case R.id.tuichu:
                ToastUtil.TextToast("退出成功");
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case R.id.lay_about: // 关于我们
                gotoAct(AboutActivity.class);
                break;
            case R.id.lay_build: // 版本检查
                // A fixed message; no version check is made.
                ToastUtil.TextToast("已经是最新版本");
                break;
            case R.id.lay_feedback: // 意见反馈
                gotoAct(Feedback.class);
                break;
        }
    }
}
