/*
 * Pairs a presenter call that takes a start date string with a view callback that receives the
 * loaded LotteryDataCard list.
 */
package net.pelronix.lottery.factory.presenter;

import java.util.List;

import net.pelronix.lottery.common.factory.presenter.BaseContract;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;

public interface LotteryDataThreeContract {

    interface Presenter extends BaseContract.Presenter {

        void lottery(String startDate);

    }

    interface View extends BaseContract.View<LotteryDataThreeContract.Presenter> {

        //数据加载成功
        void lotterySuccess(List<LotteryDataCard> beans);

    }

}
