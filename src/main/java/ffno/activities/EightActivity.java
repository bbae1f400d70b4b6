/*
 * Shows lottery draws with eight numbers each. show places a URL and a screen name in the launch
 * intent, and initArgs stores them. initWeight titles the screen, attaches a vertical list with
 * dividers and has the presenter load the URL. lotterySuccess replaces the rows with the returned
 * cards and refreshes the adapter. Each row shows the issue, the open time and eight numbers
 * parsed from the comma-separated open code.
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

public class EightActivity extends PresenterToolbarActivity<LotteryDataThreeContract.Presenter>
        implements LotteryDataThreeContract.View {
    /**
     * Rows fed to the adapter. lotterySuccess empties and refills this same object instead of
     * assigning a new list.
     */
    List<LotteryDataCard> mList = new ArrayList<>();
    Adapter mAdapter;
    @BindView(R.id.txt_title)
    TextView mTitle;

    /**
     * Extra names used by both show and initArgs. If they disagree, getString yields null for url
     * or name.
     */
    private static final String URL = "URL";
    private static final String NAME = "NAME";
    private String url;
    private String name;

    public static void show(Context context, String url, String name) {
        Intent intent = new Intent(context, EightActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A null bundle rejects the arguments without reaching the base class. Otherwise the
        // extras are stored and the base class's result is returned.
        if (bundle == null) return false;

        url = bundle.getString(URL);
        name = bundle.getString(NAME);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_eight;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @Override
    protected void initWeight() {
        super.initWeight();

        mTitle.setText(name);


        // Created over the still-empty mList, so the screen shows no rows until lotterySuccess.
        mAdapter = new Adapter(mList, null);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new ItemDivider()
                .setDividerColor(0xffe4e4e4)
                .setDividerWith(1));

        mRecycler.setAdapter(mAdapter);


        // Final step of setup: it requests the URL from initArgs after the adapter is attached, so
        // the callback can refresh it.
        mPresenter.lottery(url);
    }

    @Override
    public void lotterySuccess(List<LotteryDataCard> lotteryDataCards) {
        hideLoading();
        // Clearing first makes each result replace the rows instead of adding to them. Passing
        // null would throw at addAll.
        mList.clear();
        mList.addAll(lotteryDataCards);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected LotteryDataThreeContract.Presenter initPresenter() {
        return new LotteryDataThreePresenter(this);
    }

    class Adapter extends RecyclerAdapter<LotteryDataCard> {
        public Adapter(List<LotteryDataCard> lotteryDataCards, RecyclerAdapter.AdapterListener<LotteryDataCard> listener) {
            super(lotteryDataCards, listener);
        }

        @Override
        protected RecyclerAdapter.ViewHolder<LotteryDataCard> onCreateViewHolder(View root, int viewType) {
            return new EightActivity.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, LotteryDataCard lotteryDataCard) {
            // Every row reports this one layout id as its view type, whatever its position.
            return R.layout.cell_eight;
        }
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<LotteryDataCard> {
        @BindView(R.id.txt_expect)
        TextView mExpect;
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
        @BindView(R.id.txt_open_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(LotteryDataCard card) {
            // The issue followed by 期, so issue 7 is shown as "7期".
            mExpect.setText(card.getExpect() + "期");
            mTime.setText(card.getOpentime());
            // The open code needs at least eight comma-separated values or indexing throws, and
            // anything beyond the eighth is ignored. "1,2,3,4,5,6,7,8" fills the circles in that
            // order. split drops trailing empty parts, so "1,2,3,4,5,6,7," yields seven values.
            String[] codes = card.getOpencode().split(",");
            mOne.setText(codes[0]);
            mTwo.setText(codes[1]);
            mThree.setText(codes[2]);
            mFour.setText(codes[3]);
            mFive.setText(codes[4]);
            mSix.setText(codes[5]);
            mSeven.setText(codes[6]);
            mEight.setText(codes[7]);

        }
    }
}
