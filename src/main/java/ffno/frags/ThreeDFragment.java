/*
 * Lists draw results for lottery kind 3, each row showing three balls. initData attaches an
 * adapter built on mList and asks the presenter for data. The presenter's reply arrives through
 * lotterySuccess, which refills mList in place and notifies the adapter. Since the adapter was
 * built on that one list instance, the field is never reassigned.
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
import com.telnoren.widget.TextCircleView;
import net.pelronix.lottery.factory.model.card.LotteryDataCard;
import net.pelronix.lottery.factory.presenter.LotteryDataContract;
import net.pelronix.lottery.factory.presenter.LotteryDataPresenter;

public class ThreeDFragment extends PresenterFragment<LotteryDataContract.Presenter>
        implements LotteryDataContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created in initData before the data request, because lotterySuccess calls it.
     */
    Adapter mAdapter;

    /**
     * Passed to the adapter at construction and afterwards only cleared and refilled.
     */
    List<LotteryDataCard> mList=new ArrayList<>();

    public ThreeDFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_three_d;
    }


    @Override
    protected void initData() {
        super.initData();
        mAdapter = new Adapter(mList, null);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider of width 1 in opaque light grey (0xffE4E4E4) between rows.
        mRecycler.addItemDecoration(new ItemDivider()
                .setDividerColor(0xffE4E4E4).setDividerWith(1));
        mRecycler.setAdapter(mAdapter);
        // Sent after the adapter is attached, because lotterySuccess needs mAdapter. The argument
        // 3 selects this screen's lottery kind.
        mPresenter.lottery(3);
    }

    @Override
    public void lotterySuccess(List<LotteryDataCard> list) {
        // An empty result empties the list; a null list makes addAll throw a NullPointerException.
        hideLoading();
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected LotteryDataContract.Presenter initPresenter() {
        return new LotteryDataPresenter(this);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<LotteryDataCard>{
        /**
         * Fields are matched to views by id, not by declaration order, in
         * ThreeDFragment$ViewHolder_ViewBinding.
         */
        @BindView(R.id.txt_open_time)
        TextView mTime;
        @BindView(R.id.txt_expect)
        TextView mExpect;
        @BindView(R.id.txt_one_code)
        TextCircleView mOne;
        @BindView(R.id.txt_two_code)
        TextCircleView mTwo;
        @BindView(R.id.txt_three_code)
        TextCircleView mThree;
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
            // Needs at least three comma-separated parts or indexing throws; any later parts are
            // ignored, and no part is split further. For "1,2,3", the balls read 1 2 3.
            mOne.setText(codeString[0]);
            mTwo.setText(codeString[1]);
            mThree.setText(codeString[2]);

        }
    }

    class Adapter extends RecyclerAdapter<LotteryDataCard> {

        public Adapter(List<LotteryDataCard> lotteryDataCards, AdapterListener<LotteryDataCard> adapterListener) {
            super(lotteryDataCards, adapterListener);
        }

        @Override
        protected ViewHolder<LotteryDataCard> onCreateViewHolder(View root, int viewType) {
            // All rows get this one holder class.
            return new ThreeDFragment.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, LotteryDataCard card) {
            // Every row reports the cell_three_d layout id as its view type.
            return R.layout.cell_three_d;
        }
    }
}
