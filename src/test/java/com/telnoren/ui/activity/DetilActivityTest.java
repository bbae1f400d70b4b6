/*
 * Opens each draw-result screen with the extras a caller passes, a title and a feed URL, and lets
 * it load from the local stub server. It then compares what the screen shows with the same feed
 * fetched directly. shows() does the common checks and leaves the first rendered row in the row
 * field, which texts() then reads view by view. Order matters, because row holds only the latest
 * shows() result. A second test gives a screen a URL whose reply is not draw data and waits for
 * the failure toast.
 */
package com.telnoren.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tc168.R;
import com.tc168.Wait;
import com.telnoren.bean.MessageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.StubServer;

/** T4: the draw-result screens, opened as the lottery hall opens them (NAME, URL), fed by the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DetilActivityTest {
    /**
     * Base of each feed URL. The direct fetch in shows() and the screen under test request the
     * same path, so their data can be compared.
     */
    private static final String FEED = "http://f.apiplus.net/";
    /**
     * Ball text view ids in display order. texts() reads only the first n of them, so an n-ball
     * screen is checked against ids 1 through n.
     */
    private static final int[] BALLS = {R.id.adapter_item3_text1, R.id.adapter_item3_text2, R.id.adapter_item3_text3,
            R.id.adapter_item3_text4, R.id.adapter_item3_text5, R.id.adapter_item3_text6, R.id.adapter_item3_text7,
            R.id.adapter_item3_text8, R.id.adapter_item3_text9, R.id.adapter_item3_text10, R.id.adapter_item3_text11,
            R.id.adapter_item3_text12, R.id.adapter_item3_text13, R.id.adapter_item3_text14};

    @Before
    public void server() throws Exception {
        // Runs before each test, since both the direct fetch and the screens request data from the
        // stub server.
        StubServer.ensureStarted();
    }

    @Test
    public void eachScreenShowsItsNameAndOneRowPerDraw() throws Exception {
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(DetilActivity.class,
                DetilActivity5.class, DetilActivity12.class, DetilActivity14.class)) {
            // Ball count per screen class. For example, DetilActivity5 gives n = 5, which picks
            // the pl5 feed below and compares the first 5 codes.
            int n = screen == DetilActivity.class ? 3 : screen == DetilActivity5.class ? 5 : screen == DetilActivity12.class ? 12 : 14;
            String url = FEED + (n == 3 ? "jsk3-20" : n == 5 ? "pl5" : n == 12 ? "zcbqc" : "zcsfc") + ".json";
            MessageBean.DataBean draw = shows(screen, url);
            // The first row must show the first n comma-separated codes of the first draw, in
            // order, in the first n ball views.
            assertEquals(Arrays.asList(draw.getOpencode().split(",")).subList(0, n), texts(row, BALLS, n));
        }
        // 七乐彩: six codes, then the seventh field "a+b" cut in two
        MessageBean.DataBean draw = shows(DetilActivity7.class, FEED + "qlc.json");
        String[] codes = draw.getOpencode().split(",");
        List<String> want = new java.util.ArrayList<>(Arrays.asList(codes).subList(0, 6));
        // The seventh field has the form "a+b". substring(0, 2) takes the two characters before
        // the plus and substring(3, 5) the two after it, so "12+34" gives "12" and "34"; each half
        // must be exactly two characters wide.
        want.add(codes[6].substring(0, 2));
        want.add(codes[6].substring(3, 5));
        assertEquals(want, texts(row, BALLS, 8));
        // the double-colour cell: seven codes
        int[] cell = {R.id.txt_one_code, R.id.txt_two_code, R.id.txt_three_code, R.id.txt_four_code,
                R.id.txt_five_code, R.id.txt_six_code, R.id.txt_seven_code};
        // This screen uses its own seven-cell layout with separate view ids, fed from qlc-10; only
        // the first seven codes are compared.
        draw = shows(DetilActivity_double.class, FEED + "qlc-10.json");
        assertEquals(Arrays.asList(draw.getOpencode().split(",")).subList(0, 7), texts(row, cell, 7));
    }

    @Test
    public void aReplyThatIsNotDrawsShowsTheFailure() {
        // Clears toast records from earlier tests, so the wait below cannot be satisfied by a
        // stale toast.
        ShadowToast.reset();
        // The reply from this URL is not draw data, so the screen cannot build rows from it and
        // must report the failure.
        open(DetilActivity.class, "http://api.example/app.php?m=app&c=ma&a=news_cate");
        // The request completes off the main thread, so the check waits for the toast instead of
        // asserting right after open().
        Wait.until("the failure toast", () -> "获取数据失败，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Set by each shows() call and read by the texts() call that follows it; it is never reset
     * between screens.
     */
    private View row; // the first row of the screen shows() opened

    /** Opens the screen, waits for its rows and checks title, row count and the first row's period and time. */
    private MessageBean.DataBean shows(Class<? extends Activity> screen, String url) throws Exception {
        // The expected data is fetched and parsed with Gson independently of the screen's own
        // loading, from the same URL.
        MessageBean feed;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // try-with-resources closes the response once its body has been read.
            feed = new Gson().fromJson(r.body().string(), MessageBean.class);
        }
        Activity activity = open(screen, url);
        RecyclerView list = activity.findViewById(R.id.mrecyclerview);
        // The screen loads asynchronously, and the adapter count stays 0 until its data arrives.
        Wait.until(screen.getSimpleName() + " rows", () -> list.getAdapter().getItemCount() > 0);
        // The title must equal the NAME extra, which open() set to the class's simple name.
        assertEquals(screen.getSimpleName(), ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(feed.getData().size(), list.getAdapter().getItemCount());
        // Measures and lays out the list at an exact 1080 by 1920, so that at least the first row
        // is bound and attached before getChildAt(0) reads it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        row = list.getChildAt(0);
        MessageBean.DataBean draw = feed.getData().get(0);
        // The period text is the expect field followed by the suffix the row appends; the open
        // time is shown unchanged.
        assertEquals(draw.getExpect() + "期", ((TextView) row.findViewById(R.id.txt_expect)).getText().toString());
        assertEquals(draw.getOpentime(), ((TextView) row.findViewById(R.id.txt_open_time)).getText().toString());
        return draw;
    }

    /**
     * Builds the intent as a caller would, with the class's simple name as NAME and the feed as
     * URL. setup() then takes the activity through create, start and resume.
     */
    private static Activity open(Class<? extends Activity> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(DetilActivity.NAME, screen.getSimpleName()).putExtra(DetilActivity.URL, url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Collects the text of the first n views among ids within row. It throws if n exceeds
     * ids.length or if a view is missing from the row.
     */
    private static List<String> texts(View row, int[] ids, int n) {
        List<String> l = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) l.add(((TextView) row.findViewById(ids[i])).getText().toString());
        return l;
    }
}
