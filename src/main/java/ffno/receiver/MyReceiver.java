/*
 * Handles JPush broadcasts by their action. Registration and custom-message broadcasts are only
 * logged. A received notification has its title, alert text and extras logged, and an opened
 * notification has its extras string parsed as JSON. Any other action is logged as unhandled, and
 * every log line goes through the LogUtil singleton at error level.
 */
package ffno.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import net.pelronix.lottery.common.utils.LogUtil;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The notification manager is looked up once per receiver instance and then kept in the
        // field.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            LogUtil.getInstance().e("JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtil.getInstance().e("接受到推送下来的自定义消息");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtil.getInstance().e("接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtil.getInstance().e("用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            LogUtil.getInstance().e("Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 接收到推送下来的通知
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // getString gives null for a missing key, so an absent title, alert or extras is logged as
        // the text null.
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        LogUtil.getInstance().e(" title : " + title);

        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        LogUtil.getInstance().e("message : " + message);

        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtil.getInstance().e("extras : " + extras);
    }

    /**
     * 用户点击打开了通知
     */
    private void openNotification(Context context, Bundle bundle) {
        // A null or malformed extras string makes the JSONObject constructor throw, and the broad
        // catch turns that into one log line instead of letting the exception leave the receiver.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            JSONObject jsonObject = new JSONObject(extras);
            jsonObject.optString("myKey");
        } catch (Exception e) {
            LogUtil.getInstance().e("Unexpected: extras is not a valid json");
        }
    }
}
