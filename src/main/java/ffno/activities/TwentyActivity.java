/*
 * Shows a titled, divided list of draw results. Each row holds an issue number, an open time and
 * twenty drawn numbers. show packs a URL and a title into the launching Intent, and initArgs reads
 * them back. initWeight builds the list and asks the presenter to load that URL. lotterySuccess
 * then refills the backing list and refreshes the adapter.
 */
package ffno.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tc168.R;

import java.util.ArrayList;
import java.util.List;

import net.pelronix.lottery.common.common.app.PresenterToolbarActivity;
import net.pelronix.lottery.common.common.widget.recycler.ItemDivider;
import net.pelronix.lottery.common.common.widget.recycler.RecyclerAdapter;
import com.telnoren.widget.TextCircleView;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.pelronix.lottery.factory.presenter.LotteryDataThreeContract;
import net.pelronix.lottery.factory.presenter.LotteryDataThreePresenter;

/**
 * 20个号码的开奖列表页面
 */
public class TwentyActivity extends PresenterToolbarActivity<LotteryDataThreeContract.Presenter>
        implements LotteryDataThreeContract.View {

    /**
     * These extra keys are shared by show and initArgs. Renaming a key on only one side leaves url
     * and name null.
     */
    private static final String NAME = "NAME";
    private static final String URL = "URL";
    @BindView(R.id.txt_title)
    TextView mTitle;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    Adapter mAdapter;
    /**
     * initWeight hands this same list instance to the adapter, so updates clear and refill it
     * instead of assigning a new list.
     */
    List<LotteryDataCard> mList = new ArrayList<>();
    private String url;
    private String name;

    public static void show(Context context, String url, String name) {
        Intent intent = new Intent(context, TwentyActivity.class);
        intent.putExtra(URL,url);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A null bundle returns false without calling the base class. Otherwise both extras are
        // read (either may be null) and the base result is returned.
        if (bundle == null)
            return false;
        url = bundle.getString(URL);
        name = bundle.getString(NAME);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_twenty;
    }

    @Override
    protected void initWeight() {
        super.initWeight();
        // If the NAME extra was missing, name is null and the title shows empty.
        mTitle.setText(name);
        // The adapter starts on the empty mList. Rows appear only after lotterySuccess fills it.
        mAdapter = new Adapter(mList, null);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 0xffe4e4e4 is ARGB: alpha ff (opaque) with red, green and blue all e4, a light grey.
        mRecycler.addItemDecoration(new ItemDivider()
                .setDividerColor(0xffe4e4e4)
                .setDividerWith(1));
        mRecycler.setAdapter(mAdapter);
        // The load starts only after the adapter is attached, so a quick success finds mAdapter
        // ready.
        mPresenter.lottery(url);
    }

    @Override
    public void lotterySuccess(List<LotteryDataCard> lotteryDataCards) {
        // Results replace the previous list rather than extend it, and notifyDataSetChanged
        // redraws all rows.
        hideLoading();
        mList.clear();
        mList.addAll(lotteryDataCards);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected LotteryDataThreeContract.Presenter initPresenter() {
        return new LotteryDataThreePresenter(this);
    }

    class Adapter extends RecyclerAdapter<LotteryDataCard> {

        public Adapter(List<LotteryDataCard> lotteryDataCards, RecyclerAdapter.AdapterListener listener) {
            super(lotteryDataCards, listener);
        }

        @Override
        protected ViewHolder<LotteryDataCard> onCreateViewHolder(View root, int viewType) {
            return new TwentyActivity.ViewHolder(root);
        }

        /**
         * Returns the cell_twenty layout id for every item, so all rows share one view type and
         * one holder class.
         */
        @Override
        protected int getItemViewType(int position, LotteryDataCard lotteryDataCard) {
            return R.layout.cell_twenty;
        }
    }

    /**
     * Holder for one draw row. TwentyActivity$ViewHolder_ViewBinding fills its view fields from
     * the row's root view.
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<LotteryDataCard> {

        @BindView(R.id.txt_expect)
        TextView mExpect;

        @BindView(R.id.txt_open_time)
        TextView mTime;

        @BindView(R.id.txt_one_code)
        TextCircleView mOne;

        @BindView(R.id.txt_two_code)
        TextCircleView mTwo;

        @BindView(R.id.txt_three_code)
        TextCircleView mThree;

        @BindView(R.id.txt_four_code)
        TextCircleView mFour;

        @BindView(R.id.txt_five_code)
        TextCircleView mFive;

        @BindView(R.id.txt_six_code)
        TextCircleView mSix;

        @BindView(R.id.txt_seven_code)
        TextCircleView mSeven;

        @BindView(R.id.txt_eight_code)
        TextCircleView mEight;

        @BindView(R.id.txt_nine_code)
        TextCircleView mNine;

        @BindView(R.id.txt_ten_code)
        TextCircleView mTen;

        @BindView(R.id.txt_eleven_code)
        TextCircleView mEleven;

        @BindView(R.id.txt_twelve_code)
        TextCircleView mTwelve;

        @BindView(R.id.txt_thirteen_code)
        TextCircleView mThirteen;

        @BindView(R.id.txt_fourteen_code)
        TextCircleView mFourteen;

        @BindView(R.id.txt_fifteen_code)
        TextCircleView mFifteen;

        @BindView(R.id.txt_sixteen_code)
        TextCircleView mSixteen;

        @BindView(R.id.txt_seventeen_code)
        TextCircleView mSeventeen;

        @BindView(R.id.txt_eighteen_code)
        TextCircleView mEighteen;

        @BindView(R.id.txt_nineteen_code)
        TextCircleView mNineteen;

        @BindView(R.id.txt_twenty_code)
        TextCircleView mTwenty;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(LotteryDataCard lotteryDataCard) {
            // The issue gets the suffix 期; for example, an expect of 123 shows as 123期.
            mExpect.setText(lotteryDataCard.getExpect() + "期");
            mTime.setText(lotteryDataCard.getOpentime());
            // The code string is split on commas with no trimming. For "03,11,…", codes[0] is "03"
            // and codes[1] is "11", and any spaces stay in the texts. Fewer than twenty parts make
            // a later index throw ArrayIndexOutOfBoundsException. Parts past the twentieth are not
            // shown.
            String[] codes = lotteryDataCard.getOpencode().split(",");
            mOne.setText(codes[0]);
            mTwo.setText(codes[1]);
            mThree.setText(codes[2]);
            mFour.setText(codes[3]);
            mFive.setText(codes[4]);
            mSix.setText(codes[5]);
            mSeven.setText(codes[6]);
            mEight.setText(codes[7]);
            mNine.setText(codes[8]);
            mTen.setText(codes[9]);
            mEleven.setText(codes[10]);
            mTwelve.setText(codes[11]);
            mThirteen.setText(codes[12]);
            mFourteen.setText(codes[13]);
            mFifteen.setText(codes[14]);
            mSixteen.setText(codes[15]);
            mSeventeen.setText(codes[16]);
            mEighteen.setText(codes[17]);
            mNineteen.setText(codes[18]);
            mTwenty.setText(codes[19]);
        }
    }
}
