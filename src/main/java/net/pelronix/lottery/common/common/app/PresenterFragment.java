/*
 * Base fragment for screens driven by a presenter. It creates the presenter when attached, shows a
 * progress dialog built on first use while loading, and on errors hides that dialog and toasts the
 * message. When destroyed it tells the presenter to let go of the view. The return value of
 * initPresenter is not stored; mPresenter is filled when the presenter calls setPresenter, as
 * BasePresenter does in its constructor.
 */
package net.pelronix.lottery.common.common.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;

import net.pelronix.lottery.common.factory.presenter.BaseContract;

/**
 * 带Presenter的Fragment基类：加载时显示进度框，出错时提示错误信息
 */
public abstract class PresenterFragment<Presenter extends BaseContract.Presenter>
        extends Fragment implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;
    private ProgressDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 在界面onAttach之后就触发初始化Presenter
        initPresenter();
    }

    /**
     * 初始化Presenter
     */
    protected abstract Presenter initPresenter();

    @Override
    public void showError(@StringRes int str) {
        // Resolves the resource to text and goes through the String overload, so both error paths
        // dismiss the dialog the same way.
        showError(getString(str));
    }

    @Override
    public void showError(String str) {
        hideLoading();
        Application.showToast(str);
    }

    @Override
    public void showLoading() {
        // Built once and reused, so later calls show the same dialog again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getContext());
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    protected void hideLoading() {
        // Does nothing when showLoading never ran.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 界面销毁时，Presenter 不再把结果交给界面
        if (mPresenter != null) mPresenter.destroy();
    }
}
