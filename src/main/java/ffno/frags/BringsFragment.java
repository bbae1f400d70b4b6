/*
 * Shows draw results for one lottery kind as a scrolling list. initData builds the adapter over
 * mList, sets up the RecyclerView and asks the presenter for kind 2. The presenter answers through
 * lotterySuccess, which refills mList in place and tells the adapter to redraw. The fragment and
 * its adapter are built on that one list instance, so the field is changed in place rather than
 * replaced. Each row's ViewHolder splits the draw's comma-separated code string across seven ball
 * views.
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

public class BringsFragment extends PresenterFragment<LotteryDataContract.Presenter>
        implements LotteryDataContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created in initData; lotterySuccess calls it, so it must exist before any result arrives.
     */
    Adapter mAdapter;

    /**
     * Handed to the adapter at construction; lotterySuccess only clears and refills this same
     * instance and never reassigns the field.
     */
    List<LotteryDataCard> mList=new ArrayList<>();

    public BringsFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_brings;
    }


    @Override
    protected void initData() {
        super.initData();
        mAdapter = new Adapter(mList, null);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Separates rows with a line of width 1 in opaque light grey (0xffE4E4E4).
        mRecycler.addItemDecoration(new ItemDivider()
                .setDividerColor(0xffE4E4E4).setDividerWith(1));
        mRecycler.setAdapter(mAdapter);
        // The request goes out only after the adapter is created and attached, because
        // lotterySuccess calls mAdapter.notifyDataSetChanged. The argument 2 selects this screen's
        // lottery kind; the sibling fragments pass 1 and 3.
        mPresenter.lottery(2);
    }

    @Override
    public void lotterySuccess(List<LotteryDataCard> list) {
        // Clears before appending, so an empty result leaves an empty list; a null list makes
        // addAll throw a NullPointerException.
        hideLoading();
        mList.clear();
        mList.addAll(list);
        // Redraws every row, since the whole content was replaced.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected LotteryDataContract.Presenter initPresenter() {
        return new LotteryDataPresenter(this);
    }

    /**
     * Its widget fields are filled by BringsFragment$ViewHolder_ViewBinding under the same ids as
     * the annotations here.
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
        TextBlueCircleView mSix;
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
            // The code string needs at least six comma-separated parts, and part 4 at least three
            // characters, or indexing throws. Part 4 holds two numbers: characters 0 and 1 go to
            // mFive, and everything from index 3 on goes to mSix, skipping the separator at index
            // 2. For "01,02,03,04,05+06,07", the balls read 01 02 03 04 05 06 07.
            mOne.setText(codeString[0]);
            mTwo.setText(codeString[1]);
            mThree.setText(codeString[2]);
            mFour.setText(codeString[3]);
            //0 2
            mFive.setText(codeString[4].substring(0,2));
            //3
            mSix.setText(codeString[4].substring(3,codeString[4].length()));

            // The sixth comma part becomes the seventh ball, and any later parts are ignored.
            mSeven.setText(codeString[5]);

        }
    }

    class Adapter extends RecyclerAdapter<LotteryDataCard> {

        public Adapter(List<LotteryDataCard> lotteryDataCards, AdapterListener<LotteryDataCard> adapterListener) {
            super(lotteryDataCards, adapterListener);
        }

        @Override
        protected ViewHolder<LotteryDataCard> onCreateViewHolder(View root, int viewType) {
            // Every row, whatever its view type, gets this same holder class.
            return new BringsFragment.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, LotteryDataCard card) {
            // Returns a layout id as the view type, so all rows share the single cell_brings type.
            return R.layout.cell_brings;
        }
    }
}
