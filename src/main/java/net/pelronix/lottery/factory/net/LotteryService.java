/*
 * Declares the Retrofit calls that fetch lottery draw data. Each annotation carries a complete
 * absolute address, which Retrofit uses in place of the base address, so these calls do not depend
 * on the base set in Network. Every method returns the same RspModel wrapper around a
 * LotteryDataCard list, and the games come in pairs of a list call and a matching One call.
 */
package net.pelronix.lottery.factory.net;

import java.util.List;

import net.pelronix.lottery.factory.model.api.RspModel;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LotteryService {

    @GET("http://f.apiplus.net/dlt-20.json")
        //http://f.apiplus.net/dlt-20.json
    Call<RspModel<List<LotteryDataCard>>> getBringsLottery();

    @GET("http://f.apiplus.net/dlt-1.json")
    Call<RspModel<List<LotteryDataCard>>> getBringsLotteryOne();

    @GET("http://f.apiplus.net/ssq-20.json")
        //http://f.apiplus.net/ssq-20.json
    Call<RspModel<List<LotteryDataCard>>> getDoubleLottery();

    @GET("http://f.apiplus.net/ssq-1.json")
    Call<RspModel<List<LotteryDataCard>>> getDoubleLotteryOne();

    @GET("http://f.apiplus.net/fc3d-20.json")
        //http://f.apiplus.net/fc3d-20.json
    Call<RspModel<List<LotteryDataCard>>> getThreeDLottery();

    @GET("http://f.apiplus.net/fc3d-1.json")
    Call<RspModel<List<LotteryDataCard>>> getThreeDLotteryOne();

    @GET("http://f.apiplus.net/pl3-20.json")
        //http://f.apiplus.net/pl3-20.json
    Call<RspModel<List<LotteryDataCard>>> getArrayThreeLottery();

    @GET("http://f.apiplus.net/pl3-1.json")
    Call<RspModel<List<LotteryDataCard>>> getArrayThreeLotteryOne();

    @GET("http://f.apiplus.net/pl5-20.json")
        //http://f.apiplus.net/pl5-20.json
    Call<RspModel<List<LotteryDataCard>>> getArrayFiveLottery();

    @GET("http://f.apiplus.net/pl5-1.json")
        //http://f.apiplus.net/pl5-1.json
    Call<RspModel<List<LotteryDataCard>>> getArrayFiveLotteryOne();

    @GET
    Call<RspModel<List<LotteryDataCard>>> getUrlData(@Url String url);

}
