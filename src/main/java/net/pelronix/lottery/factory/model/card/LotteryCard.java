package net.pelronix.lottery.factory.model.card;

/**
 * 彩票信息（LotteryHelper.lottery 解码后的数据）
 */
public class LotteryCard {
}
