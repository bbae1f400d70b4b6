/*
 * Declares one GET on the main address that sends a type and an appid as query parameters and
 * expects a wrapped string payload.
 */
package net.pelronix.lottery.factory.net;

import net.pelronix.lottery.factory.model.api.RspModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RemoteService {

    @GET("get_init_data.php")
    Call<RspModel<String>> getUrl(@Query("type") String type,
                                  @Query("appid") String appid);

}
