/*
 * Shows the latest draw of five lottery types in fixed cards, plus two expandable lists of games
 * that open per-game result screens. initData asks the presenter for type 6. Each lotterySuccess
 * fills the card for mType and then asks for the next type, so the five cards load one after
 * another up to type 10. The two static tables feed both lists through setGames and the inner
 * Adapter and ViewHolder, and a row click passes that row's address and name on. Card clicks open
 * fixed screens, and the list headers only expand or collapse their lists.
 */
package ffno.frags.main;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc168.R;
import com.telnoren.widget.TextCircleView;

import ffno.activities.ArrayFiveActivity;
import ffno.activities.ArrayThreeActivity;
import ffno.activities.BringsActivity;
import ffno.activities.DoubleActivity;
import ffno.activities.ThreeDActivity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.pelronix.lottery.common.common.app.PresenterFragment;
import net.pelronix.lottery.common.common.widget.recycler.ItemDivider;
import net.pelronix.lottery.common.common.widget.recycler.RecyclerAdapter;
import net.pelronix.lottery.common.common.widget.text.TextBlueCircleView;
import net.pelronix.lottery.common.utils.DateTimeUtil;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.pelronix.lottery.factory.presenter.LotteryDataContract;
import net.pelronix.lottery.factory.presenter.LotteryDataPresenter;

/**
 * 走势：双色球、大乐透、福彩3D、排列3、排列5 的最新一期，快3 与 11选5 的列表
 */
public class TrendFragment extends PresenterFragment<LotteryDataContract.Presenter>
        implements LotteryDataContract.View {

    /**
     * 快3：HighFrequencyFragment 中 type 2 的各项（名称，地址）
     */
    private static final String[][] FAST_THREE = {
            {"安徽快三", "http://f.apiplus.net/ahk3-20.json"},
            {"北京快三", "http://f.apiplus.net/bjk3-20.json"},
            {"福建快三", "http://f.apiplus.net/fjk3-20.json"},
            {"甘肃快三", "http://f.apiplus.net/gsk3-20.json"},
            {"广西快三", "http://f.apiplus.net/gxk3-20.json"},
            {"贵州快三", "http://f.apiplus.net/gzk3-20.json"},
            {"河北快三", "http://f.apiplus.net/hebk3-20.json"},
            {"湖北快三", "http://f.apiplus.net/hubk3-20.json"},
            {"吉林快三", "http://f.apiplus.net/jlk3-20.json"},
            {"江苏快三", "http://f.apiplus.net/jsk3-20.json"},
            {"江西快三", "http://f.apiplus.net/jxk3-20.json"},
            {"内蒙古快三", "http://f.apiplus.net/nmgk3-20.json"},
            {"上海快三", "http://f.apiplus.net/shk3-20.json"},
    };

    /**
     * 11选5：HighFrequencyFragment 中的各个 11选5（名称，地址）
     */
    private static final String[][] SELECT_FIVE = {
            {"安徽11选5", "http://f.apiplus.net/ah11x5-20.json"},
            {"北京11选5", "http://f.apiplus.net/bj11x5-20.json"},
            {"福建11选5", "http://f.apiplus.net/fj11x5-20.json"},
            {"广东11选5", "http://f.apiplus.net/gd11x5-20.json"},
            {"甘肃11选5", "http://f.apiplus.net/gs11x5-20.json"},
            {"广西11选5", "http://f.apiplus.net/gx11x5-20.json"},
            {"贵州11选5", "http://f.apiplus.net/gz11x5-20.json"},
            {"河北11选5", "http://f.apiplus.net/heb11x5-20.json"},
            {"黑龙江11选5", "http://f.apiplus.net/hlj11x5-20.json"},
            {"湖北11选5", "http://f.apiplus.net/hub11x5-20.json"},
            {"吉林11选5", "http://f.apiplus.net/jl11x5-20.json"},
            {"江苏11选5", "http://f.apiplus.net/js11x5-20.json"},
            {"江西11选5", "http://f.apiplus.net/jx11x5-20.json"},
            {"辽宁11选5", "http://f.apiplus.net/ln11x5-20.json"},
            {"内蒙古11选5", "http://f.apiplus.net/nmg11x5-20.json"},
            {"山东11选5", "http://f.apiplus.net/sd11x5-20.json"},
            {"上海11选5", "http://f.apiplus.net/sh11x5-20.json"},
            {"陕西11选5", "http://f.apiplus.net/sxl11x5-20.json"},
            {"山西11选5", "http://f.apiplus.net/sxr11x5-20.json"},
            {"天津11选5", "http://f.apiplus.net/tj11x5-20.json"},
            {"新疆11选5", "http://f.apiplus.net/xj11x5-20.json"},
            {"云南11选5", "http://f.apiplus.net/yn11x5-20.json"},
            {"浙江11选5", "http://f.apiplus.net/zj11x5-20.json"},
            {"新德里11选5", "http://f.apiplus.net/xdlsyxw-20.json"},
    };

    /**
     * Header texts for the two game lists, filled once in initWeight.
     */
    @BindView(R.id.txt_fast_three_time)
    AppCompatTextView mFastThreeTime;
    @BindView(R.id.txt_select_five_time)
    AppCompatTextView mSelectFiveTime;

    /**
     * Type 6 card: its issue number, six plain circles and one blue circle; the sixth plain circle
     * and the blue one both come from the sixth code entry.
     */
    @BindView(R.id.double_expect)
    AppCompatTextView mDoubleExpect;
    @BindView(R.id.double_one_code)
    TextCircleView mOneCode;
    @BindView(R.id.double_two_code)
    TextCircleView mTwoCode;
    @BindView(R.id.double_three_code)
    TextCircleView mThreeCode;
    @BindView(R.id.double_four_code)
    TextCircleView mFourCode;
    @BindView(R.id.double_five_code)
    TextCircleView mFiveCode;
    @BindView(R.id.double_six_code)
    TextCircleView mSixCode;
    @BindView(R.id.double_seven_code)
    TextBlueCircleView mSevenCode;

    /**
     * Type 7 card: five plain circles and two blue ones; the fifth plain circle and the first blue
     * one both come from the fifth code entry.
     */
    @BindView(R.id.txt_brings_expect)
    AppCompatTextView mBringsExpect;
    @BindView(R.id.txt_brings_one_code)
    TextCircleView mBringsOneCode;
    @BindView(R.id.txt_brings_two_code)
    TextCircleView mBringsTwoCode;
    @BindView(R.id.txt_brings_three_code)
    TextCircleView mBringsThreeCode;
    @BindView(R.id.txt_brings_four_code)
    TextCircleView mBringsFourCode;
    @BindView(R.id.txt_brings_five_code)
    TextCircleView mBringsFiveCode;
    @BindView(R.id.txt_brings_six_code)
    TextBlueCircleView mBringsSixCode;
    @BindView(R.id.txt_brings_seven_code)
    TextBlueCircleView mBringsSevenCode;

    /**
     * Type 8 card: issue number and three digits.
     */
    @BindView(R.id.txt_three_d_expect)
    AppCompatTextView mThreeDExpect;
    @BindView(R.id.txt_three_d_one_code)
    TextCircleView mThreeDOneCode;
    @BindView(R.id.txt_three_d_two_code)
    TextCircleView mThreeDTwoCode;
    @BindView(R.id.txt_three_d_three_code)
    TextCircleView mThreeDThreeCode;

    /**
     * Type 9 card, the same shape as the type 8 card.
     */
    @BindView(R.id.txt_array_three_expect)
    AppCompatTextView mArrayThreeExpect;
    @BindView(R.id.txt_array_three_one_code)
    TextCircleView mArrayThreeOneCode;
    @BindView(R.id.txt_array_three_two_code)
    TextCircleView mArrayThreeTwoCode;
    @BindView(R.id.txt_array_three_three_code)
    TextCircleView mArrayThreeThreeCode;

    /**
     * Type 10 card: issue number and five digits.
     */
    @BindView(R.id.txt_array_five_expect)
    AppCompatTextView mArrayFiveExpect;
    @BindView(R.id.txt_array_five_one_code)
    TextCircleView mArrayFiveOneCode;
    @BindView(R.id.txt_array_five_two_code)
    TextCircleView mArrayFiveTwoCode;
    @BindView(R.id.txt_array_five_three_code)
    TextCircleView mArrayFiveThreeCode;
    @BindView(R.id.txt_array_five_four_code)
    TextCircleView mArrayFiveFourCode;
    @BindView(R.id.txt_array_five_five_code)
    TextCircleView mArrayFiveFiveCode;

    /**
     * Game lists, switched between shown and gone by their headers.
     */
    @BindView(R.id.fast_three_recycler)
    RecyclerView mFastThreeRecycler;
    @BindView(R.id.select_five_recycler)
    RecyclerView mSelectFiveRecycler;

    /**
     * 当前请求的类型：6 双色球、7 大乐透、8 福彩3D、9 排列3、10 排列5，一种返回后再请求下一种
     */
    int mType = 6;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initWeight(View root) {
        super.initWeight(root);
        // Both headers get the same text, built from the current date by DateTimeUtil; it is not
        // refreshed while the fragment lives.
        String today = DateTimeUtil.getSampleData(new Date());
        mFastThreeTime.setText(today);
        mSelectFiveTime.setText(today);

        //快3 打开三个号码的列表
        setGames(mFastThreeRecycler, FAST_THREE, new RecyclerAdapter.AdapterListenerImpl<String[]>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, String[] game) {
                // Each row is {name, address}; the screen takes them the other way round, address
                // first, then title.
                ArrayThreeActivity.show(getContext(), game[1], game[0]);
            }
        });
        //11选5 打开五个号码的列表
        setGames(mSelectFiveRecycler, SELECT_FIVE, new RecyclerAdapter.AdapterListenerImpl<String[]>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, String[] game) {
                // Same {name, address} row, opened in the five-number screen with the address
                // first.
                ArrayFiveActivity.show(getContext(), game[1], game[0]);
            }
        });
    }

    /**
     * Shared setup for both game lists, so rows appear in table order. The adapter wraps the table
     * with Arrays.asList, a fixed-size list view of the array.
     */
    private void setGames(RecyclerView recycler, String[][] games, RecyclerAdapter.AdapterListener<String[]> listener) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a decoration on each call, so calling setGames twice on one list would draw two
        // dividers.
        recycler.addItemDecoration(new ItemDivider().setDividerColor(0xFFE4E4E4).setDividerWith(1));
        recycler.setAdapter(new Adapter(Arrays.asList(games), listener));
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the chain with mType, which is 6 on first load; later types are requested from
        // lotterySuccess. If initData runs again after the chain has ended, mType is 10 and only
        // the last card reloads.
        mPresenter.lottery(mType);
    }

    /**
     * Only element 0 of the result is used, taken as the newest draw. mType still holds the type
     * that was requested, so it picks the card; it is incremented only after the views are set,
     * and then the next type is requested, giving 6, 7, 8, 9, 10 in turn.
     */
    @Override
    public void lotterySuccess(List<LotteryDataCard> beans) {
        hideLoading();
        // 最新一期，期号与号码按各自列表页的方式拆分
        LotteryDataCard card = beans.get(0);
        // The issue number followed by the period suffix, e.g. 123 becomes 123期.
        String expect = card.getExpect() + "期";
        // The draw is a comma-separated list; each branch reads a fixed number of entries and
        // needs at least that many.
        String[] codes = card.getOpencode().split(",");
        if (mType == 6) {
            //双色球：第六项为 "红+蓝"
            mDoubleExpect.setText(expect);
            mOneCode.setText(codes[0]);
            mTwoCode.setText(codes[1]);
            mThreeCode.setText(codes[2]);
            mFourCode.setText(codes[3]);
            mFiveCode.setText(codes[4]);
            // For a sixth entry like 33+09, substring(0, 2) gives 33 and substring(3) gives 09, so
            // the part before the plus must be two characters.
            mSixCode.setText(codes[5].substring(0, 2));
            mSevenCode.setText(codes[5].substring(3));
        } else if (mType == 7) {
            //大乐透：第五项为 "前区+后区"
            mBringsExpect.setText(expect);
            mBringsOneCode.setText(codes[0]);
            mBringsTwoCode.setText(codes[1]);
            mBringsThreeCode.setText(codes[2]);
            mBringsFourCode.setText(codes[3]);
            // For a fifth entry like 30+04, the fifth circle gets 30 and the first blue circle
            // gets 04; the sixth entry then fills the second blue circle.
            mBringsFiveCode.setText(codes[4].substring(0, 2));
            mBringsSixCode.setText(codes[4].substring(3));
            mBringsSevenCode.setText(codes[5]);
        } else if (mType == 8) {
            mThreeDExpect.setText(expect);
            mThreeDOneCode.setText(codes[0]);
            mThreeDTwoCode.setText(codes[1]);
            mThreeDThreeCode.setText(codes[2]);
        } else if (mType == 9) {
            mArrayThreeExpect.setText(expect);
            mArrayThreeOneCode.setText(codes[0]);
            mArrayThreeTwoCode.setText(codes[1]);
            mArrayThreeThreeCode.setText(codes[2]);
        } else {
            mArrayFiveExpect.setText(expect);
            mArrayFiveOneCode.setText(codes[0]);
            mArrayFiveTwoCode.setText(codes[1]);
            mArrayFiveThreeCode.setText(codes[2]);
            mArrayFiveFourCode.setText(codes[3]);
            mArrayFiveFiveCode.setText(codes[4]);
        }
        // 页面已销毁（Presenter 已释放）就不再请求下一种
        if (mType < 10 && mPresenter != null) mPresenter.lottery(++mType);
    }

    /**
     * Built with this fragment as its view, so the results come back to lotterySuccess.
     */
    @Override
    protected LotteryDataContract.Presenter initPresenter() {
        return new LotteryDataPresenter(this);
    }

    /**
     * Card clicks open the detail screens; the two simple types below reuse the list screens with
     * a fixed address and title.
     */
    @OnClick(R.id.lay_double)
    void onDoubleClick() {
        DoubleActivity.show(getContext());
    }

    @OnClick(R.id.lay_brings)
    void onBringsClick() {
        BringsActivity.show(getContext());
    }

    @OnClick(R.id.lay_three_d)
    void onThreeDClick() {
        ThreeDActivity.show(getContext());
    }

    @OnClick(R.id.lay_array_three)
    void onArrayThreeDClick() {
        // Same screen and argument order as a fast-three row click: address, then title.
        ArrayThreeActivity.show(getContext(), "http://f.apiplus.net/pl3-20.json", "排列3");
    }

    @OnClick(R.id.lay_array_five)
    void onArrayFiveDClick() {
        ArrayFiveActivity.show(getContext(), "http://f.apiplus.net/pl5-20.json", "排列5");
    }

    /**
     * Header clicks only expand or collapse the list below; no data is reloaded.
     */
    @OnClick(R.id.lay_fast_three)
    void onFastThreeClick() {
        toggle(mFastThreeRecycler);
    }

    @OnClick(R.id.lay_select_five)
    void onSelectFiveClick() {
        toggle(mSelectFiveRecycler);
    }

    //展开或收起列表
    private void toggle(View list) {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE.
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Row holder for both game lists; its name view is looked up by its own binder from the row
     * view.
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<String[]> {
        @BindView(R.id.txt_name)
        AppCompatTextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(String[] game) {
            // Shows only the name; the address stays in the row data for the click.
            mName.setText(game[0]);
        }
    }

    /**
     * One adapter class serves both lists; the listener passed in decides which screen a row
     * opens.
     */
    class Adapter extends RecyclerAdapter<String[]> {

        public Adapter(List<String[]> games, AdapterListener<String[]> listener) {
            super(games, listener);
        }

        @Override
        protected RecyclerAdapter.ViewHolder<String[]> onCreateViewHolder(View root, int viewType) {
            // Each row gets a fresh holder over the root view handed in.
            return new TrendFragment.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, String[] game) {
            // Every row returns the same layout id as its view type, so all rows share one holder
            // type.
            return R.layout.cell_high_frequency;
        }
    }
}
