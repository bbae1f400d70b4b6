/*
 * Presenter base that links itself to its view at construction and unlinks on destroy. After
 * destroy, getView returns null, so late callbacks must check it.
 */
package net.pelronix.lottery.common.factory.presenter;

/**
 * Presenter 基类：构造时把自己交给View
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter {

    private V mView;

    @SuppressWarnings("unchecked")
    public BasePresenter(V view) {
        mView = view;
        // Calls back into the view during construction, so view must not be null.
        mView.setPresenter(this);
    }

    /**
     * 得到View，界面销毁后为null
     */
    protected final V getView() {
        return mView;
    }

    @Override
    public void start() {
        // 开始的时候进行Loading调用
        V view = mView;
        if (view != null) view.showLoading();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroy() {
        V view = mView;
        // Cleared first, so a second destroy finds null and does nothing.
        mView = null;
        if (view != null) {
            // 把Presenter设置为NULL
            view.setPresenter(null);
        }
    }
}
