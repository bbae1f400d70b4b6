/*
 * Sends each push action as a broadcast through the application and reads what the manifest
 * receiver logged under the LogUtil tag. send clears the log, broadcasts, idles the main looper so
 * the receiver runs, and returns the messages in log order. The checks fix the first line for each
 * action and, for a notification, the title and message lines after it.
 */
package ffno.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private List<String> send(Intent intent) {
        // Cleared first so the list holds only the lines of this one broadcast.
        ShadowLog.clear();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtil")) messages.add(item.msg);
        return messages;
    }

    @Test
    public void eachPushActionReachesTheManifestReceiver() {
        assertEquals("JPush用户注册成功", send(new Intent(JPushInterface.ACTION_REGISTRATION_ID)).get(0));
        assertEquals("接受到推送下来的自定义消息", send(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)).get(0));

        Intent received = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "开奖")
                .putExtra(JPushInterface.EXTRA_ALERT, "双色球已开奖")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{}");
        List<String> log = send(received);
        assertEquals("接受到推送下来的通知", log.get(0));
        assertEquals(" title : 开奖", log.get(1));
        assertEquals("message : 双色球已开奖", log.get(2));

        // a JSON extra is read quietly; a malformed one is caught and logged
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"myKey\":\"v\"}");
        // With a valid JSON extra the receiver logs only its action line.
        assertEquals(1, send(opened).size());
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "not json");
        // The same intent is sent again with its extra replaced; the error line comes after the
        // action line.
        assertEquals("Unexpected: extras is not a valid json", send(opened).get(1));
    }
}
