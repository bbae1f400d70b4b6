/*
 * Declares one GET on the main address that sends m, c, a and requestData as query parameters,
 * with no request body, and parses the reply as a wrapped PageModel.
 */
package net.pelronix.lottery.factory.net;

import net.pelronix.lottery.factory.model.api.PageModel;
import net.pelronix.lottery.factory.model.api.RspModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UploadService {

    @GET("app.php")
    Call<RspModel<PageModel>> doUpload(@Query("m") String m,
                                       @Query("c") String c,
                                       @Query("a") String a,
                                       @Query("requestData") String requestData);

}
