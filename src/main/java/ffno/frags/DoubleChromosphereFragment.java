/*
 * Lists draw results for lottery kind 1 in a RecyclerView. initData wires an adapter to mList,
 * configures the list and asks the presenter for data. The presenter replies through
 * lotterySuccess, which empties and refills mList and then notifies the adapter. Fragment and
 * adapter are both built on that single list instance, so the field is changed in place rather
 * than replaced. Each row's ViewHolder spreads a comma-separated code string over seven ball
 * views, the last two taken from one combined part.
 */
package ffno.frags;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tc168.R;

import java.util.ArrayList;
import java.util.List;

import net.pelronix.lottery.common.common.app.PresenterFragment;
import net.pelronix.lottery.common.common.widget.recycler.ItemDivider;
import net.pelronix.lottery.common.common.widget.recycler.RecyclerAdapter;
import net.pelronix.lottery.common.common.widget.text.TextBlueCircleView;
import com.telnoren.widget.TextCircleView;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.pelronix.lottery.factory.presenter.LotteryDataContract;
import net.pelronix.lottery.factory.presenter.LotteryDataPresenter;

public class DoubleChromosphereFragment extends PresenterFragment<LotteryDataContract.Presenter>
        implements LotteryDataContract.View {




    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Assigned in initData; lotterySuccess depends on it being there before results come back.
     */
    Adapter mAdapter;

    /**
     * Given to the adapter when it is built; afterwards it is only cleared and refilled, never
     * reassigned.
     */
    List<LotteryDataCard> mList = new ArrayList<>();

    public DoubleChromosphereFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_double_chromosphere;
    }

    @Override
    protected void initData() {
        super.initData();
        mAdapter = new Adapter(mList, null);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider of width 1 in opaque light grey (0xffE4E4E4) between rows.
        mRecycler.addItemDecoration(new ItemDivider()
                .setDividerColor(0xffE4E4E4).setDividerWith(1));
        mRecycler.setAdapter(mAdapter);
        // Requested only after the adapter exists and is attached, since lotterySuccess calls
        // mAdapter.notifyDataSetChanged. The argument 1 selects this screen's lottery kind.
        mPresenter.lottery(1);
    }

    @Override
    public void lotterySuccess(List<LotteryDataCard> list) {
        // An empty result leaves the list empty; a null list makes addAll throw a
        // NullPointerException.
        hideLoading();
        mList.clear();
        mList.addAll(list);
        // All rows are redrawn, since the full content changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected LotteryDataContract.Presenter initPresenter() {
        return new LotteryDataPresenter(this);
    }

    /**
     * Its widget fields are filled by DoubleChromosphereFragment$ViewHolder_ViewBinding using the
     * ids annotated here.
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<LotteryDataCard>{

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
        TextBlueCircleView mSeven;
        @BindView(R.id.txt_open_time)
        TextView mTime;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(LotteryDataCard lotteryDataCard) {
            //期号
            mExpect.setText(lotteryDataCard.getExpect()+"期");
            //时间
            mTime.setText(lotteryDataCard.getOpentime());
            //号码
            String[] codeString=lotteryDataCard.getOpencode().split(",");
            mOne.setText(codeString[0]);
            mTwo.setText(codeString[1]);
            mThree.setText(codeString[2]);
            mFour.setText(codeString[3]);
            // Parts 0 to 4 are single balls. Part 5 holds two numbers: characters 0 and 1 go to
            // mSix, and index 3 onward goes to mSeven, skipping index 2. At least six parts, with
            // part 5 at least three characters long, are needed or indexing throws. For
            // "01,02,03,04,05,06+07", mSix shows 06 and mSeven shows 07, and any later parts are
            // ignored.
            mFive.setText(codeString[4]);
            //0 2
            mSix.setText(codeString[5].substring(0,2));
            //3
            mSeven.setText(codeString[5].substring(3,codeString[5].length()));

        }
    }

    class Adapter extends RecyclerAdapter<LotteryDataCard> {

        public Adapter(List<LotteryDataCard> lotteryDataCards, AdapterListener<LotteryDataCard> adapterListener) {
            super(lotteryDataCards, adapterListener);
        }

        @Override
        protected ViewHolder<LotteryDataCard> onCreateViewHolder(View root, int viewType) {
            // Every row gets this same holder class, whatever its view type.
            return new DoubleChromosphereFragment.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, LotteryDataCard card) {
            // Uses the cell_double layout id as the one view type for all rows.
            return R.layout.cell_double ;
        }
    }


}
