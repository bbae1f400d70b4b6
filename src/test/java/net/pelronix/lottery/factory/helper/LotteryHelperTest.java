package net.pelronix.lottery.factory.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.tc168.Wait;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pelronix.lottery.common.factory.data.DataSource;
import net.pelronix.lottery.factory.model.card.LotteryCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryHelperTest {
    @Test
    public void decodeDataReadsBase64AsUtf8() throws Exception {
        String text = "{\"name\":\"双色球\"}";
        assertEquals(text, LotteryHelper.decodeData(Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT)));
        assertNull(LotteryHelper.decodeData(null));
    }

    @Test
    public void aReplyTheServerDoesNotHaveFailsToConnect() throws Exception {
        StubServer.ensureStarted(); // answers 404 for get_init_data.php
        final List<String> heard = new CopyOnWriteArrayList<>();
        LotteryHelper.lottery("1", "app1", new DataSource.Callback<LotteryCard>() {
            @Override
            public void onDataLoaded(LotteryCard data) {
                heard.add("loaded");
            }

            @Override
            public void onDataNotAvailable(int strRes) {
                heard.add("res " + strRes);
            }

            @Override
            public void onDataNotAvailable(String e) {
                heard.add(e);
            }
        });
        Wait.until("the reply", () -> !heard.isEmpty());
        assertEquals(Collections.singletonList("连接服务器失败"), heard);
    }
}
