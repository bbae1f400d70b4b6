/*
 * Builds and caches the HTTP stack shared by the service interfaces: one OkHttpClient with a
 * header interceptor and two Retrofit instances, one on the main address and one on the lottery
 * address, both parsing JSON with the app's Gson. Each piece is created lazily on first use and
 * stored on the single static instance, so later calls reuse it. remote() and upload() go through
 * the main Retrofit, and remotelottery() goes through the lottery one.
 */
package net.pelronix.lottery.factory.net;

import android.text.TextUtils;

import java.io.IOException;

import net.pelronix.lottery.common.common.Common;
import com.telnoren.utils.Factory;
import net.pelronix.lottery.factory.persistence.Account;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {
    /**
     * Created once in the static block below; the private constructor keeps it the only instance,
     * and every cached piece hangs off it.
     */
    private static Network instance;

    static {
        instance = new Network();
    }

    private Retrofit retrofit;
    // 彩票接口使用单独的Retrofit，避免与主地址共用
    private Retrofit retrofitLottery;
    private OkHttpClient client;

    private Network() {
    }

    /**
     * 返回一个Client
     */
    public static OkHttpClient getClient() {
        // Both Retrofit instances use this client, so the header interceptor sees every call made
        // through them; it adds the token only to calls to the main address (API_URL).
        if (instance.client != null) return instance.client;

        // 拦截器，用来添加头部
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 拿到请求
                Request original = chain.request();
                // 重新进行build
                Request.Builder builder = original.newBuilder();

                // 判断账户里面有没有登陆的Id，token只发给主接口地址
                if (!TextUtils.isEmpty(Account.getLogin_id())
                        && original.url().toString().startsWith(Common.StringEnum.API_URL.getName())) {
                    // Carries the stored login id; it is skipped when the id is empty or when the
                    // request goes anywhere other than the main address.
                    builder.addHeader("token", Account.getLogin_id());

                }
                // 添加一个头节点
                builder.addHeader("Content-Type", "application/json");

                // build一个新的请求
                Request newRequest = builder.build();
                // Sends the rebuilt request down the chain in place of the original.
                return chain.proceed(newRequest);
            }
        };

        instance.client = new OkHttpClient
                .Builder()
                .addInterceptor(interceptor)
                .build();
        return instance.client;
    }

    /**
     * 建造一个Retrofit
     */
    private static Retrofit getRetrofit() {
        // Returns the cached instance; only the first call builds it on top of the shared client.
        if (instance.retrofit != null) return instance.retrofit;

        // 拿到OKHttp
        OkHttpClient client = getClient();

        // 进行Retrofit 的建造
        Retrofit.Builder builder = new Retrofit.Builder();
        instance.retrofit = builder.baseUrl(Common.StringEnum.API_URL.getName())// 设置请求的主地址
                .client(client)// 设置Client
                .addConverterFactory(GsonConverterFactory.create(Factory.getGson()))// 设置Json解析器
                .build();// 构建
        return instance.retrofit;
    }
    private static Retrofit getRetrofitLottery() {
        // Same lazy build as getRetrofit, but with API_LOTTERY_URL as the base; the client, and so
        // the interceptor, is the same one.
        if (instance.retrofitLottery != null) return instance.retrofitLottery;

        // 拿到OKHttp
        OkHttpClient client = getClient();

        // 进行Retrofit 的建造
        Retrofit.Builder builder = new Retrofit.Builder();
        instance.retrofitLottery = builder.baseUrl(Common.StringEnum.API_LOTTERY_URL.getName())// 设置请求的主地址
                .client(client)// 设置Client
                .addConverterFactory(GsonConverterFactory.create(Factory.getGson()))// 设置Json解析器
                .build();// 构建
        return instance.retrofitLottery;
    }

    /**
     * @return 返回一个RemoteService
     */
    public static RemoteService remote() {
        // Each call asks the cached main Retrofit for a RemoteService implementation; only the
        // Retrofit is cached, not the service.
        return getRetrofit().create(RemoteService.class);
    }

    /**
     * @return 返回一个LotteryService
     */
    public static LotteryService remotelottery() {
        return getRetrofitLottery().create(LotteryService.class);
    }

    /**
     * @return 返回一个UpLoadService
     */
    public static UploadService upload() {
        return getRetrofit().create(UploadService.class);
    }
}
