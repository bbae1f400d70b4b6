/*
 * Pairs a presenter call that requests a draw by gid and notice_count with a view callback that
 * receives the resulting LotteryCard; error display comes from BaseContract.View.
 */
package net.pelronix.lottery.factory.presenter;

import net.pelronix.lottery.common.factory.presenter.BaseContract;
import net.pelronix.lottery.factory.model.card.LotteryCard;

public interface LotteryContract {

    interface Presenter extends BaseContract.Presenter {
        void lottery(String gid,String notice_count);
    }

    interface View extends BaseContract.View<LotteryContract.Presenter> {
        //请求开奖成功
        void lotterySuccess(LotteryCard lotteryCard);
    }
}
