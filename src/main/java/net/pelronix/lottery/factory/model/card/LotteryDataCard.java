/*
 * Read-only holder for one draw's three strings; opencode is kept as one unsplit string, and every
 * field is null unless it is set.
 */
package net.pelronix.lottery.factory.model.card;

/**
 * 一期开奖数据：期号、开奖号码（逗号分隔）、开奖时间
 */
public class LotteryDataCard {
    private String expect;
    private String opencode;
    private String opentime;

    public String getExpect() {
        return expect;
    }

    public String getOpencode() {
        return opencode;
    }

    public String getOpentime() {
        return opentime;
    }
}
