/*
 * Loads lottery draw lists for a view. lottery(type) picks one LotteryHelper fetch and passes this
 * presenter as its callback, and the helper's result or error comes back through onDataLoaded or
 * one of the two onDataNotAvailable overloads. Each callback reads the current view, does nothing
 * if it is null, and hands the view update to Run.onUiAsync, so the view is touched on the UI
 * thread rather than the callback's thread.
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

public class LotteryDataPresenter extends BasePresenter<LotteryDataContract.View> implements LotteryDataContract.Presenter,DataSource.Callback<List<LotteryDataCard>> {

    public LotteryDataPresenter(LotteryDataContract.View view) {
        super(view);
    }

    //请求开奖数据成功
    @Override
    public void onDataLoaded(final List<LotteryDataCard> beans) {
        // The view is read once, before posting, and captured by the action; a null view means the
        // result is dropped.
        final LotteryDataContract.View view = getView();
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
        final LotteryDataContract.View view = getView();
        if (view != null) {
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    // This overload passes a ready message, while the one below passes a string
                    // resource id.
                    view.showError(strRes);
                }
            });
        }
    }

    @Override
    public void onDataNotAvailable(@StringRes final int strRes) {
        final LotteryDataContract.View view = getView();
        if (view != null) {
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    view.showError(strRes);
                }
            });
        }
    }

    @Override
    public void lottery(int type) {

        // Runs before the type check, so even an unknown type goes through start().
        start();

        // Types 1 to 5 call lotteryDoubleData, lotteryBringsData, lotteryThreeDData,
        // lotteryArrayThreeData and lotteryArrayFiveData; types 6 to 10 call the One versions in
        // the same order, so type 7 calls lotteryBringsOneData. Any other value calls no helper,
        // so no callback follows.
        if (type == 1){
            //双色
            LotteryHelper.lotteryDoubleData(this);
        }
        else if (type == 2){
            //大乐透
            LotteryHelper.lotteryBringsData(this);
        }
        else if (type == 3){
            //福彩3D
            LotteryHelper.lotteryThreeDData(this);
        }
        else if (type == 4){
            //排列3
            LotteryHelper.lotteryArrayThreeData(this);
        }
        else if (type == 5){
            //排列5
            LotteryHelper.lotteryArrayFiveData(this);
        }
        else if (type == 6){
            //双色一条
            LotteryHelper.lotteryDoubleOneData(this);
        }
        else if (type == 7){
            //大乐透一条
            LotteryHelper.lotteryBringsOneData(this);
        }
        else if (type == 8){
            //福彩3D一条
            LotteryHelper.lotteryThreeDOneData(this);
        }
        else if (type == 9){
            //排列3一条
            LotteryHelper.lotteryArrayThreeOneData(this);
        }
        else if (type == 10){
            //排列5一条
            LotteryHelper.lotteryArrayFiveOneData(this);
        }
    }
}
