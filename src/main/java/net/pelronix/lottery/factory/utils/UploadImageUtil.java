/*
 * Sends images and form fields as one multipart POST. uploadImage reads an UploadImage, may show a
 * progress dialog, and reports the raw reply text or an error message to a DataSource callback
 * through UploadCallback. sendMultipart takes the pieces directly and only logs the reply. Both
 * send through a new OkHttpClient rather than the one in Network, so its token and Content-Type
 * headers are not added. The dialog and its flag live on the single shared instance, so
 * overlapping uploads share one dialog.
 */
package net.pelronix.lottery.factory.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import net.pelronix.lottery.common.common.app.Application;
import net.pelronix.lottery.common.factory.data.DataSource;
import net.pelronix.lottery.common.utils.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传
 * 可同时上传多张图片
 */
public class UploadImageUtil {

    private static UploadImageUtil uploadImageUtil = new UploadImageUtil();

    /**
     * Set only when uploadImage creates a dialog; either UploadCallback outcome dismisses it and
     * sets it back to null, so the next upload may create one.
     */
    private ProgressDialog mDialog;

    /**
     * Becomes true the first time a dialog is shown and is not reset afterwards in this class.
     */
    private boolean mShowDialog = false;

    private UploadImageUtil() {
    }

    public static UploadImageUtil getInstance() {
        return uploadImageUtil;
    }

    /**
     * 上传图片
     *
     * @param upload   请求地址、请求参数、文件字段标识和文件
     * @param callback 异步回调
     * @param isShow   是否显示加载框
     * @param context  加载框所用的Context
     */
    public void uploadImage(@NonNull UploadImage upload, @NonNull final DataSource.Callback<String> callback, boolean isShow, Context context) {

        //没有创建载且初次回调时传递true
        if (mDialog == null && isShow) {
            // A dialog is made only when none exists and isShow is true; an upload started while
            // another runs reuses that dialog, and whichever finishes first dismisses it.
            mDialog = new ProgressDialog(context);
            mDialog.setMessage("正在加载中...");
            mDialog.show();
            //mShowDialog = isShow使onFailure同步取消
            mShowDialog = isShow;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        //这里表示提交模式是表单数据类型的
        builder.setType(MultipartBody.FORM);
        //参数不全或文件数量和字段数量不一致时抛出异常
        if (upload.getParams() == null || upload.getFiles() == null || upload.getPic_key() == null || upload.getFiles().size() != upload.getPic_key().size()) {
            // Checked before any part is added: for example, two files with one key throw here and
            // no request is sent, and the exception is an ArithmeticException.
            throw new ArithmeticException("文件数量和字段数量不一致");
        }
        //添加文件
        for (int i = 0; i < upload.getFiles().size(); i++) {
            builder.addFormDataPart(
                    //请求的参数key
                    upload.getPic_key().get(i),
                    //文件名
                    upload.getFiles().get(i).getName(),
                    //文件
                    RequestBody.create(MediaType.parse("image/*"), upload.getFiles().get(i))
            );
        }
        //设置请求的key和value
        for (String key : upload.getParams().keySet()) {
            // Plain fields are added after all file parts.
            builder.addFormDataPart(key, upload.getParams().get(key));
        }

        // The callback runs later on an OkHttp thread, not the caller's.
        getCall(upload.getReqUrl(), builder).enqueue(new UploadCallback(callback));
    }

    /**
     * 获取Call对象
     *
     * @param req     请求地址
     * @param builder 请求体构建器
     * @return
     */
    private static Call getCall(String req, MultipartBody.Builder builder) {
        //由文件类型构造请求体
        RequestBody requestBody = builder.build();
        //创建请求框
        Request.Builder reqBuilder = new Request.Builder();
        //设置请求路径
        reqBuilder.url(req);
        //设置post请求
        reqBuilder.post(requestBody);
        //新建一个请求对象
        Request request = reqBuilder.build();
        //发送请求 获取返回数据
        return new OkHttpClient().newCall(request);
    }

    /**
     * 上传请求的异步回调
     */
    private class UploadCallback implements Callback {
        /**
         * Receives either the reply text or a message.
         */
        private DataSource.Callback<String> mCallback;

        UploadCallback(DataSource.Callback<String> callback) {
            mCallback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (mDialog != null && mShowDialog) {
                mDialog.dismiss();
            }
            mDialog = null;
            // Messages are chosen in order: no network first, then a timeout or refused
            // connection, then HttpRetryException, otherwise the exception's own message; a
            // timeout while offline therefore reports the network message.
            if (!CommonUtil.isNetWorkConnected(Application.getInstance()))
                mCallback.onDataNotAvailable("网络不可用");
            else
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                mCallback.onDataNotAvailable("请求超时,请稍后再试...");
            }
            else if (e instanceof HttpRetryException) {
                mCallback.onDataNotAvailable("服务器异常，请稍后再试...");
            }
            else mCallback.onDataNotAvailable(e.getMessage());
            call.cancel();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The dialog is dismissed and cleared before the body is read.
            if (mDialog != null && mShowDialog) {
                mDialog.dismiss();
            }
            mDialog = null;
            // The body is read fully as text and passed on unparsed. The caller gets the raw
            // server reply, or the server error when the status is not 2xx.
            String str = response.body().string();
            // Every reply body is logged, successful or not, before the callback runs.
            LogUtil.getInstance().e(str);
            if (response.isSuccessful()) mCallback.onDataLoaded(str);
            else mCallback.onDataNotAvailable("服务器异常，请稍后再试...");
            call.cancel();
        }
    }

    /**
     * 图片上传
     *
     * @param reqUrl  上传文件的url
     * @param params  传递的参数
     * @param pic_key 文件参数的key
     * @param files   文件集合
     */
    public static final void sendMultipart(String reqUrl, Map<String, String> params, List<String> pic_key, List<File> files) {
        // OkHttp对于文件的处理用MultipartBody来处理
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();

        // Unlike uploadImage, this puts the plain fields first, types each file as image/jpg, and
        // skips null params or files instead of throwing.
        multipartBodyBuilder.setType(MultipartBody.FORM);
        // 添加请求的key和value
        if (params != null) {
            for (String key : params.keySet()) {
                multipartBodyBuilder.addFormDataPart(key, params.get(key));
            }
        }
        // 添加文件参数
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // pic_key is indexed by file position, so it needs at least as many entries as
                // there are files.
                multipartBodyBuilder.addFormDataPart(pic_key.get(i),    // 请求的参数key
                        files.get(i).getName(),                         // 文件名
                        RequestBody.create(MediaType.parse("image/jpg"), files.get(i)));// 文件请求对象

            }
        }

        // 得到RequestBody对象
        RequestBody requestBody = multipartBodyBuilder.build();

        //创建请求框
        Request.Builder RequestBuilder = new Request.Builder();
        //设置请求路径
        RequestBuilder.url(reqUrl);
        //设置post请求
        RequestBuilder.post(requestBody);
        //新建一个请求对象
        Request request = RequestBuilder.build();

        OkHttpClient mOkHttpClient = new OkHttpClient();
        // The caller gets no result: failures are dropped, and a reply is only logged.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                LogUtil.getInstance().e(str);
                call.cancel();
            }
        });
    }

}
