/*
 * Drives the main screen under Robolectric against the stub server: setUp starts the server and
 * the main activity, and each test taps tabs, cards or list rows, then checks the fragment shown,
 * the texts loaded from the feeds, or the intent the tap recorded. Every activity started through
 * start is kept in screens so tearDown can pause, stop and destroy it, and opens relaunches each
 * recorded intent as a real activity to see it stay open. settle lets the main looper run for 100
 * ms after each tap, and text, page and shownPage all read from the current main field.
 */
package ffno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tc168.R;
import com.tc168.Wait;

import ffno.activities.AboutActivity;
import ffno.activities.ArrayFiveActivity;
import ffno.activities.ArrayThreeActivity;
import ffno.activities.BringsActivity;
import ffno.activities.DoubleActivity;
import ffno.activities.EightActivity;
import ffno.activities.FeedbackActivity;
import ffno.activities.ThreeDActivity;
import ffno.activities.TwentyActivity;
import ffno.frags.main.AbroadFragment;
import ffno.frags.main.HighFrequencyFragment;
import ffno.frags.main.MineFragment;
import ffno.frags.main.TrendFragment;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.pelronix.lottery.common.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Base address of the draw feeds; the tests build each feed URL from it and compare that with
     * the URL extra a list screen receives.
     */
    private static final String FEED = "http://f.apiplus.net/";
    /**
     * Controllers of the activities this test started, in start order; index 0 is the main screen,
     * which the recreate step in eachTabShowsItsFragment relies on.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Reassigned after recreate so that text, page and shownPage read the new instance instead of
     * the destroyed one.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Started before the main screen so that the screen's feed requests have something to
        // answer them.
        StubServer.ensureStarted();
        main = start(MainActivity.class, null);
        // Lets work posted during setup run before any test body looks at the screen.
        settle();
    }

    /** Destroyed screens drop their presenters, so no late reply reaches the next test. */
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : screens) screen.pause().stop().destroy();
    }

    @Test
    public void eachTabShowsItsFragment() {
        // tabs[i] and pages[i] pair up: the fragment class expected after tapping that tab.
        int[] tabs = {R.id.tab_trend, R.id.tab_high_frequency, R.id.tab_abroad, R.id.tab_mine};
        Class<?>[] pages = {TrendFragment.class, HighFrequencyFragment.class, AbroadFragment.class, MineFragment.class};
        // The trend page is the one shown on start, before any tap.
        assertEquals(TrendFragment.class, shownPage());
        // Walks the tabs last to first, so the first click already leaves the starting trend page
        // and the last one returns to it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(pages[i], shownPage());
        }
        // recreated, the screen keeps its four pages and the tab it was on
        main.findViewById(R.id.tab_mine).performClick();
        // Recreation goes through the controller kept at index 0; the old MainActivity is
        // destroyed, so main must point to the new one.
        main = (MainActivity) screens.get(0).recreate().get();
        settle();
        // Exactly four fragments after recreation means the restored pages were not added a second
        // time.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertEquals(MineFragment.class, shownPage());
    }

    @Test
    public void trendCardsShowTheLatestDrawsAndOpenTheirScreens() throws Exception {
        // The five-code card filling in is taken as the sign that the trend page has received its
        // feed replies.
        Wait.until("the five cards", () -> text(R.id.txt_array_five_expect).length() > 0);
        String[] games = {"ssq", "dlt", "fc3d", "pl3", "pl5"};
        // joins[g] holds one separator per gap between code views; for ssq ",,,,,+" has 6
        // characters for the 7 code views, commas between the first six and "+" before the
        // seventh.
        String[] joins = {",,,,,+", ",,,,+,", ",,", ",,", ",,,,"};
        // Each row starts with the issue view, then the code views in display order; row g goes
        // with games[g] and joins[g].
        int[][] cards = {
                {R.id.double_expect, R.id.double_one_code, R.id.double_two_code, R.id.double_three_code,
                        R.id.double_four_code, R.id.double_five_code, R.id.double_six_code, R.id.double_seven_code},
                {R.id.txt_brings_expect, R.id.txt_brings_one_code, R.id.txt_brings_two_code, R.id.txt_brings_three_code,
                        R.id.txt_brings_four_code, R.id.txt_brings_five_code, R.id.txt_brings_six_code, R.id.txt_brings_seven_code},
                {R.id.txt_three_d_expect, R.id.txt_three_d_one_code, R.id.txt_three_d_two_code, R.id.txt_three_d_three_code},
                {R.id.txt_array_three_expect, R.id.txt_array_three_one_code, R.id.txt_array_three_two_code,
                        R.id.txt_array_three_three_code},
                {R.id.txt_array_five_expect, R.id.txt_array_five_one_code, R.id.txt_array_five_two_code,
                        R.id.txt_array_five_three_code, R.id.txt_array_five_four_code, R.id.txt_array_five_five_code}};
        for (int g = 0; g < games.length; g++) {
            // the stub's newest draw of that game, its codes joined back as the card splits them
            String reply = new Scanner(new URL(FEED + games[g] + "-1.json").openStream(), "UTF-8").useDelimiter("\\A").next();
            // Relies on "expect" being directly followed by "opencode" in the reply text; group 1
            // is the issue number, group 2 the joined codes.
            Matcher draw = Pattern.compile("\"expect\":\"(\\d+)\",\"opencode\":\"([^\"]+)\"").matcher(reply);
            draw.find();
            // The issue view shows the number with a fixed suffix character after it.
            assertEquals(draw.group(1) + "期", text(cards[g][0]));
            StringBuilder codes = new StringBuilder(text(cards[g][1]));
            // View i is preceded by joins[g].charAt(i - 2); for ssq with codes 01 to 07 this
            // rebuilds 01,02,03,04,05,06+07.
            for (int i = 2; i < cards[g].length; i++) codes.append(joins[g].charAt(i - 2)).append(text(cards[g][i]));
            // The game name is the failure message, so a mismatch names the card that differs.
            assertEquals(games[g], draw.group(2), codes.toString());
        }

        // The three game cards are only checked for the screen they start; the last two go through
        // opensFeed to check their URL and title as well.
        opens(main.findViewById(R.id.lay_double), DoubleActivity.class);
        opens(main.findViewById(R.id.lay_brings), BringsActivity.class);
        opens(main.findViewById(R.id.lay_three_d), ThreeDActivity.class);
        opensFeed(main.findViewById(R.id.lay_array_three), ArrayThreeActivity.class, "pl3-20.json", "排列3");
        opensFeed(main.findViewById(R.id.lay_array_five), ArrayFiveActivity.class, "pl5-20.json", "排列5");

        // Both high-frequency headers must show today's date in the format
        // DateTimeUtil.getSampleData gives.
        String today = DateTimeUtil.getSampleData(new Date());
        assertEquals(today, text(R.id.txt_fast_three_time));
        assertEquals(today, text(R.id.txt_select_five_time));
        RecyclerView fastThree = main.findViewById(R.id.fast_three_recycler);
        RecyclerView selectFive = main.findViewById(R.id.select_five_recycler);
        // These counts pin the size of both lists; adding or removing an entry changes them and
        // the row positions below.
        assertEquals(13, fastThree.getAdapter().getItemCount());
        assertEquals(24, selectFive.getAdapter().getItemCount());
        // Row 0 of the first list and row 23, the last of the 24, of the second.
        opensFeed(row(fastThree, 0, "安徽快三"), ArrayThreeActivity.class, "ahk3-20.json", "安徽快三");
        opensFeed(row(selectFive, 23, "新德里11选5"), ArrayFiveActivity.class, "xdlsyxw-20.json", "新德里11选5");
        // the header rows fold their lists and open them again
        tap(main.findViewById(R.id.lay_fast_three));
        tap(main.findViewById(R.id.lay_select_five));
        assertEquals(View.GONE, fastThree.getVisibility());
        assertEquals(View.GONE, selectFive.getVisibility());
        tap(main.findViewById(R.id.lay_fast_three));
        assertEquals(View.VISIBLE, fastThree.getVisibility());
    }

    @Test
    public void aHighFrequencyRowOfEachTypeOpensItsScreen() {
        tap(main.findViewById(R.id.tab_high_frequency));
        RecyclerView list = page(HighFrequencyFragment.class).getView().findViewById(R.id.recycler);
        // Each entry gives the list position, the name shown and used as title, the game code
        // whose feed is the code plus "-20.json", and the screen class expected.
        Object[][] rows = {{0, 1, "安徽11选5", "ah11x5", ArrayFiveActivity.class},
                {24, 2, "安徽快三", "ahk3", ArrayThreeActivity.class},
                {37, 3, "重庆快乐十分", "cqklsf", EightActivity.class},
                {46, 4, "辽宁快乐十二", "lnkl12", ArrayFiveActivity.class},
                {49, 5, "重庆时时彩", "cqssc", ArrayFiveActivity.class},
                {55, 6, "北京快乐8", "bjkl8", TwentyActivity.class},
                {90, 7, "比利时分分彩", "blsffc", ArrayFiveActivity.class}};
        for (Object[] r : rows) {
            opensFeed(row(list, (Integer) r[0], (String) r[2]), (Class<? extends Activity>) r[4], r[3] + "-20.json", (String) r[2]);
        }
    }

    @Test
    public void abroadRowsOpenTwentyOrArrayFive() {
        // The tab is tapped first so the abroad fragment has a view to search.
        tap(main.findViewById(R.id.tab_abroad));
        RecyclerView list = page(AbroadFragment.class).getView().findViewById(R.id.recycler);
        // The first row and row 34 lead to different screen types.
        opensFeed(row(list, 0, "巴西快乐8"), TwentyActivity.class, "bdswmklb-20.json", "巴西快乐8");
        opensFeed(row(list, 34, "比利时分分彩"), ArrayFiveActivity.class, "blsffc-20.json", "比利时分分彩");
    }

    @Test
    public void mineRowsOpenFeedbackAndAboutAndToast() {
        // Tapping the tab first makes the mine fragment visible so its view exists.
        tap(main.findViewById(R.id.tab_mine));
        View mine = page(MineFragment.class).getView();
        opens(mine.findViewById(R.id.lay_feedback), FeedbackActivity.class);
        Activity about = opens(mine.findViewById(R.id.lay_about), AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
        tap(mine.findViewById(R.id.lay_build));
        // Each toast check reads the latest toast, so it must directly follow the tap that raised
        // it.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        tap(mine.findViewById(R.id.lay_clean_cache));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fails, listing the classes, unless exactly one fragment is visible; two pages shown at once
     * is an error, not a choice.
     */
    private Class<?> shownPage() {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown.add(f.getClass());
        assertEquals(shown.toString(), 1, shown.size());
        return shown.get(0);
    }

    private Fragment page(Class<?> type) {
        // Matches the exact class, not a subclass; fails with the class as message when no
        // fragment has it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getClass() == type) return f;
        throw new AssertionError(type);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The row at a position of a list, scrolled into view; its name is checked. */
    private static View row(RecyclerView list, int position, String name) {
        // Scrolling and settling first makes the RecyclerView bind a holder at that position;
        // without it findViewHolderForAdapterPosition can return null for rows far down, such as
        // 90.
        list.scrollToPosition(position);
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        return row;
    }

    private static void tap(View view) {
        view.performClick();
        settle();
    }

    private static void settle() {
        // Advances the main looper clock by 100 ms and runs what falls due; work delayed longer
        // than that stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and visible; the controller is
        // recorded so tearDown destroys it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Taps a view; the screen it starts must be of that class and stay open when started from that intent. */
    private Activity opens(View view, Class<? extends Activity> screen) {
        tap(view);
        // Robolectric only records the intent of startActivity, so it is read here rather than
        // finding a running screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Starting the screen from that same intent checks it accepts the extras the tap put in.
        Activity opened = start(screen, next);
        assertFalse(opened.isFinishing());
        return opened;
    }

    /** As opens, for a draw list by URL: the feed's URL and the name, which becomes its title. */
    private void opensFeed(View view, Class<? extends Activity> screen, String feed, String name) {
        Activity opened = opens(view, screen);
        // The URL extra must be the full feed address, for example FEED followed by "pl3-20.json".
        assertEquals(FEED + feed, opened.getIntent().getStringExtra("URL"));
        assertEquals(name, ((TextView) opened.findViewById(R.id.txt_title)).getText().toString());
    }
}
