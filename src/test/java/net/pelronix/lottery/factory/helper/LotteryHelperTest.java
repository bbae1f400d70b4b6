/*
 * Tests LotteryHelper against the stub server: base64 decoding, a missing init reply, a draw list
 * refused by its status field, and which requests carry the login token. The asynchronous calls
 * report through Heard, which turns each callback into a string in a thread-safe list that the
 * test waits on and then compares. The status test sets a system property the server reads and
 * clears it in finally, so later requests get the normal reply.
 */
package net.pelronix.lottery.factory.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.tc168.Wait;
import com.telnoren.utils.Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pelronix.lottery.common.common.Common;
import net.pelronix.lottery.common.factory.data.DataSource;
import net.pelronix.lottery.factory.model.AccountRspModel;
import net.pelronix.lottery.factory.model.card.LotteryCard;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.pelronix.lottery.factory.net.Network;
import net.pelronix.lottery.factory.persistence.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryHelperTest {
    @Test
    public void decodeDataReadsBase64AsUtf8() throws Exception {
        String text = "{\"name\":\"双色球\"}";
        // Base64.DEFAULT ends the encoded text with a line break, which decodeData must still
        // read.
        assertEquals(text, LotteryHelper.decodeData(Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT)));
        assertNull(LotteryHelper.decodeData(null));
    }

    @Test
    public void aReplyTheServerDoesNotHaveFailsToConnect() throws Exception {
        StubServer.ensureStarted(); // answers 404 for get_init_data.php
        // Copy-on-write because callbacks may add from another thread while the test polls the
        // list.
        final List<String> heard = new CopyOnWriteArrayList<>();
        LotteryHelper.lottery("1", "app1", new Heard<LotteryCard>(heard));
        Wait.until("the reply", () -> !heard.isEmpty());
        // The failure arrives as a string through onDataNotAvailable(String), not as a resource
        // id.
        assertEquals(Collections.singletonList("连接服务器失败"), heard);
    }

    /** A draw list whose status flag is not 200 is not available; with 200 it loads. */
    @Test
    public void aListIsLoadedOnlyWhenItsStatusSaysSuccess() throws Exception {
        StubServer.ensureStarted();
        final List<String> heard = new CopyOnWriteArrayList<>();
        // Set just before the call and cleared in finally, whether or not the wait succeeds.
        System.setProperty("stub.draws.code", "500");
        try {
            LotteryHelper.lotteryUrlData("http://f.apiplus.net/ssq-5.json", new Heard<List<LotteryDataCard>>(heard));
            Wait.until("the refusal", () -> !heard.isEmpty());
        } finally {
            System.clearProperty("stub.draws.code");
        }
        assertEquals(Collections.singletonList("请求失败"), heard);
        // Emptied so the second call's result is judged alone.
        heard.clear();
        LotteryHelper.lotteryUrlData("http://f.apiplus.net/ssq-5.json", new Heard<List<LotteryDataCard>>(heard));
        Wait.until("the draws", () -> !heard.isEmpty());
        assertEquals(Collections.singletonList("loaded"), heard);
    }

    /** A logged-in user's token goes to the main address only, never to the draw feeds' host. */
    @Test
    public void theTokenGoesToTheMainAddressOnly() throws Exception {
        // Logs in an account with login id t1, which the test expects to come back as the token
        // header.
        Account.login(Factory.getGson().fromJson("{\"login_id\":\"t1\",\"type\":\"4\"}", AccountRspModel.class));
        final Map<String, String> tokens = new HashMap<>();
        // Appended after the client's own interceptors, so it sees the headers they add; it
        // records each host's token, "null" when absent, and answers 204 itself so no request goes
        // out.
        OkHttpClient client = Network.getClient().newBuilder().addInterceptor(chain -> {
            Request sent = chain.request();
            tokens.put(sent.url().host(), String.valueOf(sent.header("token")));
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body(ResponseBody.create(null, "")).build();
        }).build();
        try {
            for (String url : new String[]{Common.StringEnum.API_URL.getName() + "get_init_data.php",
                    Common.StringEnum.API_LOTTERY_URL.getName() + "ssq-1.json"}) {
                client.newCall(new Request.Builder().url(url).build()).execute().close();
            }
        } finally {
            // Runs in finally so the account is reloaded from the application even if a call
            // throws.
            Account.init(RuntimeEnvironment.getApplication());
        }
        // The hosts looked up here must be those of API_URL and API_LOTTERY_URL.
        assertEquals("t1", tokens.get("api.example"));
        assertEquals("null", tokens.get("f.apiplus.net"));
    }

    /** Writes down what a callback hears. */
    private static class Heard<T> implements DataSource.Callback<T> {
        private final List<String> heard;

        Heard(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onDataLoaded(T data) {
            heard.add("loaded");
        }

        @Override
        public void onDataNotAvailable(int strRes) {
            // A resource id is written with a "res " prefix, so it cannot equal a plain error
            // string.
            heard.add("res " + strRes);
        }

        @Override
        public void onDataNotAvailable(String e) {
            heard.add(e);
        }
    }
}
