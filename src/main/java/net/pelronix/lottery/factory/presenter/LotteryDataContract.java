/*
 * Pairs a presenter call that picks a lottery feed by an integer type with a view callback that
 * receives the loaded LotteryDataCard list.
 */
package net.pelronix.lottery.factory.presenter;

import java.util.List;

import net.pelronix.lottery.common.factory.presenter.BaseContract;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;

public interface LotteryDataContract {

    interface Presenter extends BaseContract.Presenter {
        void lottery(int type);
    }

    interface View extends BaseContract.View<LotteryDataContract.Presenter> {
        //数据加载成功
        void lotterySuccess(List<LotteryDataCard> beans);
    }

}
