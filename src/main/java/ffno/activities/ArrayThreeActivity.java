/*
 * Shows lottery draws with three numbers each. show carries a URL and a title name as intent
 * extras, and initArgs restores them. initWeight sets the title, attaches a divided vertical list
 * and asks the presenter to fetch that URL. lotterySuccess swaps in the returned cards and redraws
 * the list. Each row shows the issue, the open time and three numbers taken from the open code.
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

public class ArrayThreeActivity extends PresenterToolbarActivity<LotteryDataThreeContract.Presenter>
        implements LotteryDataThreeContract.View {
    /**
     * Backing rows for the adapter. Each result clears and refills this one list instance.
     */
    List<LotteryDataCard> mList = new ArrayList<>();
    Adapter mAdapter;
    @BindView(R.id.txt_title)
    TextView mTitle;

    /**
     * Keys written by show and read by initArgs. Both sides must match, or the values come back
     * null.
     */
    private static final String URL = "URL";
    private static final String NAME = "NAME";
    private String url;
    private String name;

    public static void show(Context context, String url, String name) {
        Intent intent = new Intent(context, ArrayThreeActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Without a bundle the arguments are rejected before the base class is asked. Otherwise
        // the extras are stored and the base class's result is passed on.
        if (bundle == null) return false;

        url = bundle.getString(URL);
        name = bundle.getString(NAME);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_array_three;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @Override
    protected void initWeight() {
        super.initWeight();

        mTitle.setText(name);


        // The adapter wraps mList while it is still empty, so no rows appear until lotterySuccess
        // runs.
        mAdapter = new Adapter(mList, null);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new ItemDivider()
                .setDividerColor(0xffe4e4e4)
                .setDividerWith(1));

        mRecycler.setAdapter(mAdapter);


        // Issues the load last, once the adapter is in place, using the url stored by initArgs.
        mPresenter.lottery(url);
    }

    @Override
    public void lotterySuccess(List<LotteryDataCard> lotteryDataCards) {
        hideLoading();
        // Old rows are dropped before the new ones are added, so each result replaces the list. A
        // null argument fails at addAll.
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
            return new ArrayThreeActivity.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, LotteryDataCard lotteryDataCard) {
            // Returns the one cell layout id as the view type for every row.
            return R.layout.cell_three_d;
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
        @BindView(R.id.txt_open_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(LotteryDataCard card) {
            // Issue plus the character 期, for example 45 becomes "45期".
            mExpect.setText(card.getExpect() + "期");
            mTime.setText(card.getOpentime());
            // Needs at least three comma-separated values or indexing throws, and further values
            // are ignored. "2,5,8" fills the circles with 2, 5, 8. "2,5," splits to only two
            // values because trailing empty parts are dropped.
            String[] codes = card.getOpencode().split(",");
            mOne.setText(codes[0]);
            mTwo.setText(codes[1]);
            mThree.setText(codes[2]);

        }
    }
}
