/*
 * Splash screen that shows the welcome layout under a translucent status bar, then posts a delayed
 * handler message. When the message arrives, the handler opens the main tab screen and closes the
 * splash, unless isOpen has become true. The remaining fields hold the values that the isOpen
 * decision works with.
 */
package com.telnoren.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.tc168.R;
import com.telnoren.utils.Okhttp.CallBackUtil;
import com.telnoren.utils.Okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class WelcomeActivity extends Activity {
    SharedPreferences preferences = null;
    Boolean WelcomeState = null;
    /**
     * Starts false, so the delayed message from onCreate opens the main screen unless something
     * sets this to true first.
     */
    Boolean isOpen = false;
    String url = "";
    String artistViewUrl = "";
    int frag = 0;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (!isOpen) {
                Intent intent = new Intent(WelcomeActivity.this, Main0Activity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back on the main screen
                // does not return here.
                WelcomeActivity.this.finish();
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_welcome);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The 1500 ms delay keeps the splash on screen for about 1.5 seconds before the handler
        // acts; the message value 0 is not read.
        handler.sendEmptyMessageDelayed(0, 1500);

    }

    //获取token
    private void initmdata() {

        String urllist = "http://203.0.113.10:8900/api/getPlatToken?appid=YOUR_APP_ID";
        OkHttpUtils.okHttpGet(urllist, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                handler.sendEmptyMessageDelayed(0, 1000L);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject object = json.optJSONObject("data");
                    if (object.optString("isshowwap").equals("1")) {
                        isOpen = true;
                        url = object.optString("wapurl");
                        artistViewUrl = object.optString("wapurl");
                    } else {
                        isOpen = false;
                        url = object.optString("wapurl");
                        artistViewUrl = object.optString("wapurl");
                    }
                    handler.sendEmptyMessageDelayed(0, 100L);
                } catch (Exception e) {
                    handler.sendEmptyMessageDelayed(0, 1000L);
                    e.printStackTrace();
                }
            }
        });

    }
}
