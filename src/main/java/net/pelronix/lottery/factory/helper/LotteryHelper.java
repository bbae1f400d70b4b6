/*
 * Fetches lottery data from remote services through Retrofit and hands each outcome to a
 * DataSource.Callback, always asynchronously through enqueue. lottery() takes its own path: the
 * response carries a Base64 string that decodeData turns into UTF-8 text, which is then parsed
 * into one LotteryCard. Each of the other request methods calls a single LotteryService endpoint
 * and passes the server's list of LotteryDataCard through unchanged. No method keeps state between
 * calls, and results reach callers only through the callback. onDataNotAvailable carries a message
 * that separates a status the server flagged as failed, a missing body and a failed request.
 */
package net.pelronix.lottery.factory.helper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.List;

import net.pelronix.lottery.common.factory.data.DataSource;
import net.pelronix.lottery.common.utils.LogUtil;
import com.telnoren.utils.Factory;
import net.pelronix.lottery.factory.model.api.RspModel;
import net.pelronix.lottery.factory.model.card.LotteryCard;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.pelronix.lottery.factory.net.LotteryService;
import net.pelronix.lottery.factory.net.Network;
import net.pelronix.lottery.factory.net.RemoteService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All members are static and nothing is cached, so every call sends a fresh request and callers
 * never hold an instance.
 */
public class LotteryHelper {

    /**
     * Charset name handed to the String constructor in decodeData; that name-based constructor
     * declares UnsupportedEncodingException, which is why decodeData needs its catch.
     */
    private static final String UTF_8 = "UTF-8";

    //获取 Base64 编码的彩票信息并解析
    public static void lottery(final String type, final String appId, final DataSource.Callback<LotteryCard> callback) {
        // Comes from Network.remote(), while every list method below goes through
        // Network.remotelottery() instead.
        RemoteService service = Network.remote();
        // type and appId are passed to getUrl as given; nothing here checks them for null or empty
        // values.
        Call<RspModel<String>> call = service.getUrl(type, appId);
        // enqueue returns at once and Retrofit later runs exactly one of onResponse or onFailure,
        // so lottery() itself returns nothing and the card reaches the caller only through
        // callback.
        call.enqueue(new Callback<RspModel<String>>() {
            @Override
            public void onResponse(Call<RspModel<String>> call, Response<RspModel<String>> response) {
                //请求到了返回数据
                RspModel<String> rspModel = response.body();

                // The try covers decoding, parsing and the onDataLoaded call itself, so a Base64
                // error from decodeData, a parse failure or an exception thrown by the caller's
                // onDataLoaded all end in onDataNotAvailable; in the last case the callback
                // receives both calls.
                try {
                    // Retrofit leaves the body null when the HTTP status is outside 2xx, so an
                    // error status lands in the else branch below rather than in onFailure.
                    if (rspModel != null) {
                        // success() is the status flag inside the body, checked separately from
                        // the HTTP status that already passed.
                        if (rspModel.success()) {
                            // The payload is Base64 text, not JSON, so it must pass through
                            // decodeData before it can be parsed.
                            String beans = rspModel.getData();
                            // For example, if data is the Base64 form of a JSON object, decodeData
                            // returns that JSON text and the parser from Factory.getGson() maps it
                            // onto LotteryCard; if data is null, decodeData returns null and that
                            // null is what gets parsed.
                            LotteryCard lotteryCards = Factory.getGson().fromJson(decodeData(beans),
                                    LotteryCard.class);
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryCards);
                        } else {
                            // The server answered with a body but its own flag reports failure.
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        // No body to read, which covers HTTP error statuses.
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    // Same text as a flagged failure, so callers cannot tell a decode or parse
                    // error from a server-side failure by the message alone.
                    callback.onDataNotAvailable("请求失败");
                }
            }

            // Runs for I/O errors, cancellation or a response that could not be converted into
            // RspModel; an HTTP error status goes to onResponse instead.
            @Override
            public void onFailure(Call<RspModel<String>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                // Only lottery() reports a failed request with a non-empty message; every list
                // method passes an empty string here.
                callback.onDataNotAvailable("网络错误");
            }
        });
    }

    /**
     * 将 Base64 编码的数据解码为 UTF-8 字符串，输入为空或解码失败时返回 null
     */
    public static String decodeData(String inputData) {
        // Stays null when the input is null or the charset lookup fails, which is how the method
        // signals that there is no result.
        String data = null;

        if (inputData != null) {
            try {
                // Base64.DEFAULT expects the standard alphabet: "aGk=" decodes to the bytes 0x68
                // 0x69, which become "hi". Malformed input makes Base64.decode throw
                // IllegalArgumentException, which this catch does not handle, so it propagates to
                // the caller, where lottery() turns it into onDataNotAvailable.
                data = new String(Base64.decode(inputData, Base64.DEFAULT), UTF_8);
            } catch (UnsupportedEncodingException e) {
                // Only logged; the method then returns the still-null data instead of throwing.
                LogUtil.getInstance().e(e.toString());
            }
        }
        return data;
    }

    //双色球数据
    public static void lotteryDoubleData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        // Every list method uses this service source, not the Network.remote() used by lottery().
        LotteryService service = Network.remotelottery();
        // Takes no parameters; the endpoint behind getDoubleLottery alone decides what is fetched.
        Call<RspModel<List<LotteryDataCard>>> call = service.getDoubleLottery();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            // Like all the list methods below, a body whose status flag reports failure is not
            // available, as in lottery().
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                RspModel<List<LotteryDataCard>> rspModel = response.body();
                // Here the body is read before the try, unlike the later methods; body() only
                // returns what Retrofit already converted, so the effect is the same either way.
                try {
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            // The list is passed as received: an empty list, or null when the body
                            // holds no data, still goes to onDataLoaded rather than
                            // onDataNotAvailable.
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        // Reached for HTTP error statuses, since Retrofit leaves the body null for
                        // them.
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    // Reached when success(), getData() or the caller's onDataLoaded throws; in
                    // the last case the callback has already had onDataLoaded before this call.
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                // The message is empty, so callers that display the text must be ready for a blank
                // string.
                callback.onDataNotAvailable("");
            }
        });
    }

    //Brings 彩票数据
    public static void lotteryBringsData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        // Same flow as lotteryDoubleData; only the endpoint called differs.
        LotteryService service = Network.remotelottery();
        Call<RspModel<List<LotteryDataCard>>> call = service.getBringsLottery();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    // Reading the body inside the try has the same effect as reading it before, as
                    // in lotteryDoubleData.
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                // Logged and reported with an empty message, matching the other list methods.
                callback.onDataNotAvailable("");
            }
        });
    }

    //3D彩票数据
    public static void lotteryThreeDData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getThreeDLottery picks the endpoint; the response handling below matches the other list
        // methods step for step.
        Call<RspModel<List<LotteryDataCard>>> call = service.getThreeDLottery();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        // A null body here means the HTTP status was not 2xx.
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //排列三数据
    public static void lotteryArrayThreeData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getArrayThreeLottery picks the endpoint; nothing else differs from the other list
        // methods.
        Call<RspModel<List<LotteryDataCard>>> call = service.getArrayThreeLottery();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                // Empty message, as in every list method's onFailure.
                callback.onDataNotAvailable("");
            }
        });
    }

    //排列五彩票数据
    public static void lotteryArrayFiveData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getArrayFiveLottery picks the endpoint; the branches below give the same messages as the
        // other list methods.
        Call<RspModel<List<LotteryDataCard>>> call = service.getArrayFiveLottery();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            // Passed through unchanged, whether the list is empty or null.
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //双色球数据（One 接口）
    public static void lotteryDoubleOneData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // The One variants call a separate endpoint per lottery type, here getDoubleLotteryOne,
        // but expect the same RspModel list shape and handle it identically.
        Call<RspModel<List<LotteryDataCard>>> call = service.getDoubleLotteryOne();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //Brings 彩票数据（One 接口）
    public static void lotteryBringsOneData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getBringsLotteryOne is the One endpoint for this type; handling matches
        // lotteryBringsData.
        Call<RspModel<List<LotteryDataCard>>> call = service.getBringsLotteryOne();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    // Same text as a flagged failure, so an exception from onDataLoaded is
                    // indistinguishable from a server-side failure.
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //3D彩票数据（One 接口）
    public static void lotteryThreeDOneData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getThreeDLotteryOne is the One endpoint for this type; handling matches
        // lotteryThreeDData.
        Call<RspModel<List<LotteryDataCard>>> call = service.getThreeDLotteryOne();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //排列三数据（One 接口）
    public static void lotteryArrayThreeOneData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getArrayThreeLotteryOne is the One endpoint for this type; handling matches
        // lotteryArrayThreeData.
        Call<RspModel<List<LotteryDataCard>>> call = service.getArrayThreeLotteryOne();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //排列五数据（One 接口）
    public static void lotteryArrayFiveOneData(final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // getArrayFiveLotteryOne is the One endpoint for this type; handling matches
        // lotteryArrayFiveData.
        Call<RspModel<List<LotteryDataCard>>> call = service.getArrayFiveLotteryOne();

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            // An empty or null list still counts as loaded data here.
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                callback.onDataNotAvailable("");
            }
        });
    }

    //根据url地址获取彩票信息
    public static void lotteryUrlData(String url, final DataSource.Callback<List<LotteryDataCard>> callback) {
        LotteryService service = Network.remotelottery();
        // url goes to getUrlData unchanged; how it becomes a request is decided by LotteryService,
        // and no null or format check happens here.
        Call<RspModel<List<LotteryDataCard>>> call = service.getUrlData(url);

        call.enqueue(new Callback<RspModel<List<LotteryDataCard>>>() {
            @Override
            public void onResponse(Call<RspModel<List<LotteryDataCard>>> call,
                                   Response<RspModel<List<LotteryDataCard>>> response) {
                //请求到了返回数据
                try {
                    RspModel<List<LotteryDataCard>> rspModel = response.body();
                    // As in the other list methods, a body counts only when its status flag says
                    // success.
                    if (rspModel != null) {
                        if (rspModel.success()) {
                            List<LotteryDataCard> lotteryDataCard = rspModel.getData();
                            // 告知界面数据加载成功
                            callback.onDataLoaded(lotteryDataCard);
                        } else {
                            callback.onDataNotAvailable("请求失败");
                        }
                    } else {
                        // HTTP error statuses arrive here, since Retrofit leaves the body null for
                        // them.
                        callback.onDataNotAvailable("连接服务器失败");
                    }
                } catch (Exception e) {
                    // Also reached if the caller's onDataLoaded throws, after it has already been
                    // called.
                    callback.onDataNotAvailable("请求失败");
                }
            }

            @Override
            public void onFailure(Call<RspModel<List<LotteryDataCard>>> call, Throwable t) {
                //网络请求失败
                LogUtil.getInstance().e(t.toString());
                // Logged and reported with an empty message, unlike lottery(), which sends a
                // network-error text.
                callback.onDataNotAvailable("");
            }
        });
    }
}
