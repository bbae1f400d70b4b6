/*
 * Base activity for screens driven by a presenter. It creates the presenter during widget setup,
 * after the layout is set and views are bound. It shows a progress dialog built on first use while
 * loading, and on errors hides it and toasts the message. When destroyed it tells the presenter to
 * release the view. mPresenter is set through setPresenter, not from the return value of
 * initPresenter.
 */
package net.pelronix.lottery.common.common.app;

import android.app.ProgressDialog;
import android.support.annotation.StringRes;

import net.pelronix.lottery.common.factory.presenter.BaseContract;

/**
 * 带Presenter的页面基类：加载时显示进度框，出错时提示错误信息
 */
public abstract class PresenterToolbarActivity<Presenter extends BaseContract.Presenter>
        extends ToolbarActivity implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void initWeight() {
        // The parent's widget setup stays ahead of presenter creation.
        super.initWeight();
        // 初始化Presenter，BasePresenter 的构造会调用 setPresenter
        initPresenter();
    }

    /**
     * 初始化Presenter
     */
    protected abstract Presenter initPresenter();

    @Override
    public void showError(@StringRes int str) {
        showError(getString(str));
    }

    @Override
    public void showError(String str) {
        hideLoading();
        Application.showToast(str);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // The activity itself is the dialog's context; the dialog is built on the first show
            // and reused after that.
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    protected void hideLoading() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 界面销毁时，Presenter 不再把结果交给界面
        if (mPresenter != null) mPresenter.destroy();
    }
}
