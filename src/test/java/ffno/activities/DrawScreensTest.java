/*
 * Opens each draw list screen under Robolectric and checks what it shows against the feeds. The
 * list and game tests start a screen, then shows fetches the same feed with OkHttp, waits until
 * the adapter holds as many rows as the feed has draws, lays all rows out and compares issue, open
 * time and codes row by row. The failing-feed test opens a list whose feed leads to the connection
 * error and checks the toast, the closed dialog and the empty list. server starts the stub before
 * each test.
 */
package ffno.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tc168.R;
import com.tc168.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.StubServer;

/** F6, F7, F11: the draw lists of the lottery app, fed by the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {
    /**
     * Code views of a row in display order; shows reads the first codes entries, so 20 is the most
     * it can check.
     */
    private static final int[] CODES = {R.id.txt_one_code, R.id.txt_two_code, R.id.txt_three_code,
            R.id.txt_four_code, R.id.txt_five_code, R.id.txt_six_code, R.id.txt_seven_code, R.id.txt_eight_code,
            R.id.txt_nine_code, R.id.txt_ten_code, R.id.txt_eleven_code, R.id.txt_twelve_code,
            R.id.txt_thirteen_code, R.id.txt_fourteen_code, R.id.txt_fifteen_code, R.id.txt_sixteen_code,
            R.id.txt_seventeen_code, R.id.txt_eighteen_code, R.id.txt_nineteen_code, R.id.txt_twenty_code};
    private static final String FEED = "http://f.apiplus.net/";

    @Before
    public void server() throws Exception {
        StubServer.ensureStarted();
    }

    /** F6: opened with URL and NAME, each list shows NAME and the feed's draws; without extras it closes. */
    @Test
    public void listsByUrlShowTheirFeed() throws Exception {
        byUrl(ArrayFiveActivity.class, "重庆时时彩", "cqssc", 5);
        byUrl(ArrayThreeActivity.class, "江苏快三", "jsk3", 3);
        byUrl(EightActivity.class, "广东快乐十分", "gdklsf", 8);
        byUrl(TwentyActivity.class, "北京快乐8", "bjkl8", 20);
        // Built without an intent and only created, each list screen must already be finishing,
        // having no URL extra.
        for (Class<? extends Activity> screen : new Class[]{ArrayFiveActivity.class, ArrayThreeActivity.class,
                EightActivity.class, TwentyActivity.class}) {
            assertTrue(screen.getName(), Robolectric.buildActivity(screen).create().get().isFinishing());
        }
    }

    /** F7: the game screens show their fragment's draws, the codes after "+" in the last views; recreated, each keeps one fragment. */
    @Test
    public void gameScreensShowTheirFragmentsDraws() throws Exception {
        // before and codes: 6 and 7 for ssq means six codes joined by commas, then "+" before the
        // seventh; fc3d with 3 and 3 has no "+".
        shows(open(DoubleActivity.class, null, null), "双色球", FEED + "ssq-20.json", 6, 7);
        shows(open(BringsActivity.class, null, null), "大乐透", FEED + "dlt-20.json", 5, 7);
        shows(open(ThreeDActivity.class, null, null), "福彩3D", FEED + "fc3d-20.json", 3, 3);
        for (Class<? extends Activity> screen : new Class[]{DoubleActivity.class, BringsActivity.class, ThreeDActivity.class}) {
            // One fragment after recreation means the restored fragment was not added again.
            AppCompatActivity recreated = (AppCompatActivity) Robolectric.buildActivity(screen).setup().recreate().get();
            assertEquals(screen.getName(), 1, recreated.getSupportFragmentManager().getFragments().size());
        }
    }

    /** F11: a feed that fails shows its error and stops the loading. */
    @Test
    public void aFailedFeedShowsItsError() {
        Activity screen = open(ArrayFiveActivity.class, FEED + "nosuch-20.json", "无此彩种");
        // Polled because the reply arrives later than the screen's setup.
        Wait.until("the error", () -> "连接服务器失败".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog must be dismissed once the error arrives, not left spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    private static Activity open(Class<? extends Activity> screen, String url, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Without a URL neither extra is put, which is how the game screens are opened.
        if (url != null) intent.putExtra("URL", url).putExtra("NAME", name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void byUrl(Class<? extends Activity> screen, String name, String game, int codes) throws Exception {
        String url = FEED + game + "-20.json";
        // The list screens put no "+" between codes, so before equals codes and every gap is a
        // comma.
        shows(open(screen, url, name), name, url, codes, codes);
    }

    /** Checks the title and each row against the feed: the codes before "+" in the first views, the rest after. */
    private static void shows(Activity activity, String title, String url, int before, int codes) throws Exception {
        assertEquals(title, ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        List<JsonElement> draws = new ArrayList<>();
        // The expected draws are fetched by the test itself from the same URL the screen was
        // given.
        try (okhttp3.Response reply = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JsonParser.parseString(reply.body().string()).getAsJsonObject().getAsJsonArray("data").forEach(draws::add);
        }
        assertFalse(url, draws.isEmpty());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Equal counts are the sign that the adapter holds the full reply.
        Wait.until(title, () -> list.getAdapter().getItemCount() == draws.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // lay every row out at once
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        assertEquals(draws.size(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children need not be in adapter order, so each row is matched to its draw through
            // its adapter position.
            JsonObject draw = draws.get(list.getChildAdapterPosition(row)).getAsJsonObject();
            assertEquals(draw.get("expect").getAsString() + "期", text(row, R.id.txt_expect));
            assertEquals(draw.get("opentime").getAsString(), text(row, R.id.txt_open_time));
            StringBuilder shown = new StringBuilder();
            for (int c = 0; c < codes; c++) {
                // Separator before code c: none for the first, "+" at index before, "," otherwise;
                // with before 5 and codes 7 this gives a,b,c,d,e+f,g.
                shown.append(c == 0 ? "" : c == before ? "+" : ",").append(text(row, CODES[c]));
            }
            assertEquals(draw.get("opencode").getAsString(), shown.toString());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
