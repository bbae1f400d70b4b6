/*
 * Shows a single-column, divider-separated list of 15 titles, each of which opens a detail screen
 * when tapped. initView inflates and keeps the root. initData does the one-time setup only while
 * the first-load flag is set. The click listener picks an activity and an endpoint string from the
 * position modulo 5 and passes them as "NAME" and "URL" in a Bundle.
 */
package com.telnoren.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.tc168.R;
import com.telnoren.adapter.BaseRecyclerAdapter;
import com.telnoren.base.BaseFragment;
import com.telnoren.bean.MydataBean;
import com.telnoren.holder.BaseRecyclerHolder;
import com.telnoren.ui.activity.DetilActivity;
import com.telnoren.ui.activity.DetilActivity12;
import com.telnoren.ui.activity.DetilActivity14;
import com.telnoren.ui.activity.DetilActivity5;
import com.telnoren.ui.activity.DetilActivity7;
import com.telnoren.utils.DividerGridItemDecoration;

import java.util.ArrayList;

public class Tab2mFragment extends BaseFragment {
    private View mRootView;
    private ArrayList<MydataBean> mRlist;
    private BaseRecyclerAdapter<MydataBean> mRadapter;
    RecyclerView mrecyclerview;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with a null parent and kept so initData can find the list view through it.
        mRootView = inflater.inflate(R.layout.fragment_mtab2, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // Clearing the flag below makes later initData calls skip the lookup and the adapter
        // rebuild.
        if (isFirstLoad()) {
            // Must be looked up before initrecyclerview(), which configures this field directly.
            mrecyclerview = (RecyclerView) mRootView.findViewById(R.id.recyclerview_tab2);
            setTitle();
            mImgvForLeft.setVisibility(View.INVISIBLE);
            mTvForTitle.setText(getResources().getString(R.string.tab_2));
            setFirstLoad(false);
            initrecyclerview();
        }
    }

    /**
     * The list order sets both the row order and the branch chosen on click, since routing uses
     * only the position.
     */
    private void initrecyclerview() {
        mRlist = new ArrayList<>();
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_6, "新德里1.5分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_6zh, "分分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_21, "槟城11选5"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_41, "福彩3D"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_46, "多伦多30秒"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_47, "幸运飞艇"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_51, "新加坡2分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_191, "韩国1.5分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_200, "菲律宾1.5分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_202, "菲律宾5分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_203, "伦敦2分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_205, "首尔1.5分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_204, "奥克兰赛车"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_206, "纽约1.5分彩"));
        mRlist.add(new MydataBean(R.mipmap.lottery_logo_601, "东京1.5分彩"));

        // Uses a separate item layout, and convert binds only the title; MydataBean's image is not
        // shown here.
        mRadapter = new BaseRecyclerAdapter<MydataBean>(mContext, mRlist, R.layout.adapter_item_frg1_recyclerview2) {

            @Override
            public void convert(BaseRecyclerHolder holder, MydataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.text_title, item.getMtitle());
            }
        };

        mRadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // With 15 items, positions 0, 5 and 10 open DetilActivity and positions 4, 9 and
                // 14 open DetilActivity14. For example, position 12 gives 12 % 5 = 2 and opens
                // DetilActivity12. Four of the five endpoint strings carry a "-20" suffix that the
                // matching strings in Tab2Fragment do not have.
                if (position % 5 == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/jsk3-20.json");
                    gotoAct(bundle, DetilActivity.class);
                } else if (position % 5 == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/qlc-20.json");
                    gotoAct(bundle, DetilActivity7.class);
                } else if (position % 5 == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcbqc-20.json");
                    gotoAct(bundle, DetilActivity12.class);
                } else if (position % 5 == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/pl5-20.json");
                    gotoAct(bundle, DetilActivity5.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcsfc-20.json");
                    gotoAct(bundle, DetilActivity14.class);
                }

            }
        });


        // A span count of 1 makes the grid a one-item-per-row list, so the 15 titles take 15 rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mrecyclerview.setLayoutManager(manager);
        // The decoration draws the dividers between the rows.
        mrecyclerview.addItemDecoration(new DividerGridItemDecoration(mContext));
        mrecyclerview.setAdapter(mRadapter);
        // Disabled so the list leaves scroll handling to an enclosing scrolling parent.
        mrecyclerview.setNestedScrollingEnabled(false);
    }

}
