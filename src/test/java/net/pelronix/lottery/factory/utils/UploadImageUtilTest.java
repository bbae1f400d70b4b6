/*
 * Drives UploadImageUtil.uploadImage against the local StubServer, whose /upload route echoes the
 * multipart part names. A builder with more keys than files, or one with no params, must make the
 * call throw ArithmeticException. A matching builder must hand the server's raw JSON reply to
 * onDataLoaded. A refused connection must reach the callback exactly once. Every callback answer
 * is appended to one list, which the test polls and then compares as a whole.
 */
package net.pelronix.lottery.factory.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tc168.Wait;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pelronix.lottery.common.factory.data.DataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadImageUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A CopyOnWriteArrayList lets the callback append while the test thread polls and reads the
     * list.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final DataSource.Callback<String> callback = new DataSource.Callback<String>() {
        @Override
        public void onDataLoaded(String data) {
            heard.add(data);
        }

        @Override
        public void onDataNotAvailable(int strRes) {
            heard.add("error " + strRes);
        }

        @Override
        public void onDataNotAvailable(String e) {
            heard.add("error " + e);
        }
    };

    @Test
    public void filesAndKeysMustPairAndTheRawReplyIsHandedOn() throws Exception {
        // ensureStarted starts the stub at most once per JVM and returns its port, so repeated
        // runs share one server.
        String url = "http://127.0.0.1:" + StubServer.ensureStarted() + "/upload";
        File pic = tmp.newFile("a.png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        UploadImage twoKeys = new UploadImage.Builder(url).setParams(Collections.singletonMap("uid", "7"))
                .setPic_key(Arrays.asList("pic1", "pic2")).setFiles(Collections.singletonList(pic)).build();
        UploadImage noParams = new UploadImage.Builder(url)
                .setPic_key(Collections.singletonList("pic1")).setFiles(Collections.singletonList(pic)).build();
        // Each bad builder must throw from the call itself; fail names the keys and params of any
        // builder that got through.
        for (UploadImage bad : Arrays.asList(twoKeys, noParams)) {
            try {
                UploadImageUtil.getInstance().uploadImage(bad, callback, false, null);
                fail("uploaded with keys " + bad.getPic_key() + " and params " + bad.getParams());
            } catch (ArithmeticException expected) {
            }
        }

        UploadImage good = new UploadImage.Builder(url).setParams(Collections.singletonMap("uid", "7"))
                .setPic_key(Collections.singletonList("pic1")).setFiles(Collections.singletonList(pic)).build();
        UploadImageUtil.getInstance().uploadImage(good, callback, false, null);
        // The reply comes back asynchronously, so the assertion waits until the first callback has
        // landed.
        Wait.until("the upload's reply", () -> !heard.isEmpty());
        // the stub answers with the form's part names (file parts as key=file name), unparsed
        assertEquals(Collections.singletonList("{\"rt_code\":200,\"data\":\"pic1=a.png,uid\"}"), heard);

        // a refused connection is told once, as a timeout
        heard.clear();
        // Binding port 0 and closing the socket at once leaves a local port with nothing
        // listening, so the connection is refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        UploadImage refused = new UploadImage.Builder("http://127.0.0.1:" + closed.getLocalPort() + "/upload")
                .setParams(Collections.singletonMap("uid", "7"))
                .setPic_key(Collections.singletonList("pic1")).setFiles(Collections.singletonList(pic)).build();
        UploadImageUtil.getInstance().uploadImage(refused, callback, false, null);
        Wait.until("the failure", () -> !heard.isEmpty());
        // Waiting a little after the first answer gives any second callback time to arrive, so the
        // single-element assertion proves the failure is reported once.
        Thread.sleep(200);
        assertEquals(Collections.singletonList("error 请求超时,请稍后再试..."), heard);
    }
}
