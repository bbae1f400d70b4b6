/*
 * Holds two unrelated static helpers. One is a connectivity check that reports whether an active
 * network is both available and connected. The other is a 60-second countdown that disables a
 * TextView, shows the seconds left on each tick, then restores its text and clickability.
 */
package net.pelronix.lottery.factory.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 网络状态判断和验证码倒计时
 */
public class CommonUtil {

    //判断网络是否可用
    public static boolean isNetWorkConnected(Context context) {
        boolean NetState = false;
        // A null context returns false rather than failing; so does having no active network.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isAvailable() && mNetworkInfo.isConnected()) {
                NetState = true;
            }
        }
        return NetState;
    }

    //获取验证码倒计时
    public static void CountDown(final Activity activity, final TextView view) {

        // 60000 ms in total with a tick every 1000 ms. The timer is not returned, so callers
        // cannot cancel it; it stops early only through the cancel() calls below.
        final CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {// 如果Activity销毁了，取消倒计时操作
                    cancel();
                } else {
                    //设置不可点击
                    view.setClickable(false);
                    //设置倒计时时间
                    view.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                // Leaves the view untouched when the Activity is finishing.
                if (activity.isFinishing()) {
                    cancel();
                } else {
                    //重新给Button设置文字
                    view.setText("获取验证码");
                    //设置可点击
                    view.setClickable(true);
                }
            }
        };
        timer.start();
    }

}
