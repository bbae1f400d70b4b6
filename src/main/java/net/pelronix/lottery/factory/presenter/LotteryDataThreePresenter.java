/*
 * Presenter that asks LotteryHelper for draw data from a given address and serves as that
 * request's callback. lottery shows the loading state first and then starts the request. Each
 * result callback reads the current view and, if the screen has not been destroyed, posts the
 * success list or the error to the UI thread, so view calls run there whichever thread delivers
 * the result.
 */
package net.pelronix.lottery.factory.presenter;

import android.support.annotation.StringRes;

import java.util.List;

import net.pelronix.lottery.common.factory.data.DataSource;
import net.pelronix.lottery.common.factory.presenter.BasePresenter;
import net.pelronix.lottery.factory.helper.LotteryHelper;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * 按url地址请求开奖数据，结果在主线程交给界面
 */
public class LotteryDataThreePresenter extends BasePresenter<LotteryDataThreeContract.View> implements LotteryDataThreeContract.Presenter, DataSource.Callback<List<LotteryDataCard>> {

    public LotteryDataThreePresenter(LotteryDataThreeContract.View view) {
        super(view);
    }

    //请求开奖数据成功
    @Override
    public void onDataLoaded(final List<LotteryDataCard> beans) {
        // The view is read once here; if destroy already ran, getView is null and the result is
        // dropped.
        final LotteryDataThreeContract.View view = getView();
        if (view != null) {
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    view.lotterySuccess(beans);
                }
            });
        }
    }

    //请求开奖数据失败
    @Override
    public void onDataNotAvailable(final String strRes) {
        final LotteryDataThreeContract.View view = getView();
        if (view != null) {
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    // In the presenter base screens, showError also hides the loading dialog
                    // before toasting.
                    view.showError(strRes);
                }
            });
        }
    }

    @Override
    public void onDataNotAvailable(@StringRes final int strRes) {
        final LotteryDataThreeContract.View view = getView();
        if (view != null) {
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    // The resource id form; the view resolves it to text.
                    view.showError(strRes);
                }
            });
        }
    }

    @Override
    public void lottery(String url) {
        // start runs before the request, so the loading dialog is up before any result can be
        // posted.
        start();
        LotteryHelper.lotteryUrlData(url, this);
    }
}
