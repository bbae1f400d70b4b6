/*
 * Shows a tab with an auto-advancing image banner above three 4-column grids of titled icons, each
 * of which opens a detail screen when tapped. initView inflates the layout and keeps the root;
 * initData then, only while the first-load flag is set, looks up the views, fills the banner, sets
 * the title bar and builds the three grids. Each grid owns a hard-coded list of MydataBean entries
 * and an anonymous adapter. Its click listener picks the target activity and an endpoint string
 * from the tapped position modulo 5, passing the item title as "NAME" and the endpoint as "URL" in
 * a Bundle.
 */
package com.telnoren.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.tc168.R;
import com.telnoren.adapter.BaseRecyclerAdapter;
import com.telnoren.adapter.ImageAdapter;
import com.telnoren.base.BaseFragment;
import com.telnoren.bean.MydataBean;
import com.telnoren.holder.BaseRecyclerHolder;
import com.telnoren.ui.activity.DetilActivity;
import com.telnoren.ui.activity.DetilActivity12;
import com.telnoren.ui.activity.DetilActivity14;
import com.telnoren.ui.activity.DetilActivity5;
import com.telnoren.ui.activity.DetilActivity7;
import com.telnoren.widget.CircleFlowIndicator;
import com.telnoren.widget.ViewFlow;

import java.util.ArrayList;

public class Tab2Fragment extends BaseFragment {
    /**
     * Kept after inflation because initData looks up every child view through it, so initView must
     * have run before initData.
     */
    private View mRootView;
    ViewFlow mFv;
    CircleFlowIndicator mCfi;
    /**
     * Banner image addresses; the list's size also sets the banner's side buffer in init().
     */
    private ArrayList<String> mimgs;
    private ImageAdapter imageAdapter;
    RecyclerView mrecyclerview;
    RecyclerView mrecyclerview2;
    RecyclerView mrecyclerview3;
    private BaseRecyclerAdapter<MydataBean> mRadapter2;
    private BaseRecyclerAdapter<MydataBean> mRadapter3;
    /**
     * Backing lists for the three grids; the click listeners read titles from them by adapter
     * position, so they must stay in step with what the adapters show.
     */
    private ArrayList<MydataBean> mRlist;
    private ArrayList<MydataBean> mRlist2;
    private ArrayList<MydataBean> mRlist3;
    private BaseRecyclerAdapter<MydataBean> mRadapter;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with a null parent, so no container layout params are applied here; the view is
        // handed back to the base class.
        mRootView = inflater.inflate(R.layout.fragment_tab2, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // Setup runs only while the first-load flag is set, and setFirstLoad(false) below clears
        // it, so a repeated initData call does not rebuild adapters or restart the banner timer.
        if (isFirstLoad()) {
            // All five lookups must come before init() and the grid builders, which use these
            // fields directly.
            mFv = (ViewFlow) mRootView.findViewById(R.id.vf);
            mCfi = (CircleFlowIndicator) mRootView.findViewById(R.id.cfi);
            mrecyclerview = (RecyclerView) mRootView.findViewById(R.id.mrecyclerview);
            mrecyclerview2 = (RecyclerView) mRootView.findViewById(R.id.mrecyclerview2);
            mrecyclerview3 = (RecyclerView) mRootView.findViewById(R.id.mrecyclerview3);
            init();
            setTitle();
            // Placed after setTitle(); INVISIBLE hides the left image but keeps its space in the
            // title bar.
            mImgvForLeft.setVisibility(View.INVISIBLE);
            mTvForTitle.setText(getResources().getString(R.string.tab_2));
            setFirstLoad(false);
            initrecyclerview();
            initrecyclerview2();
            initrecyclerview3();
        }
    }

    /**
     * Builds the first grid with 15 entries; the order of the adds fixes both the display order
     * and which detail screen each entry opens.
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

        // convert binds only the icon resource and the title of each item into the shared item
        // layout.
        mRadapter = new BaseRecyclerAdapter<MydataBean>(mContext, mRlist, R.layout.adapter_item_frg1_recyclerview) {

            @Override
            public void convert(BaseRecyclerHolder holder, MydataBean item, int position, boolean isScrolling) {
                holder.setImageResource(R.id.imageview, item.getImage());
                holder.setText(R.id.textview, item.getMtitle());
            }
        };
        mRadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The branch ignores the title and depends only on the position: of the 15 items,
                // positions 0, 5 and 10 open DetilActivity and 4, 9 and 14 fall through to
                // DetilActivity14. Position 7 gives 7 % 5 = 2 and opens DetilActivity12.
                if (position % 5 == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/jsk3-20.json");
                    gotoAct(bundle, DetilActivity.class);
                } else if (position % 5 == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/qlc.json");
                    gotoAct(bundle, DetilActivity7.class);
                } else if (position % 5 == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcbqc.json");
                    gotoAct(bundle, DetilActivity12.class);
                } else if (position % 5 == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/pl5.json");
                    gotoAct(bundle, DetilActivity5.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcsfc.json");
                    gotoAct(bundle, DetilActivity14.class);
                }

            }
        });


        // Four columns, so the 15 items take 4 rows and the last row holds 3.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mrecyclerview.setLayoutManager(manager);
        mrecyclerview.setAdapter(mRadapter);
        // Turning off nested scrolling keeps the grid from handling scroll gestures itself, which
        // leaves scrolling to an enclosing scrolling parent.
        mrecyclerview.setNestedScrollingEnabled(false);


    }

    /**
     * Second grid with 9 entries and the same modulo-5 routing; position 8 gives 8 % 5 = 3, so it
     * opens DetilActivity5.
     */
    private void initrecyclerview2() {

        mRlist2 = new ArrayList<>();

        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_28, "江苏11选5"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_31, "江苏快3"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_32, "吉林快3"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_11, "重庆时时彩"));

        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_22, "山东11选5"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_23, "江西11选5"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_26, "上海11选5"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_27, "辽宁11选5"));
        mRlist2.add(new MydataBean(R.mipmap.lottery_logo_35, "湖北快3"));


        mRadapter2 = new BaseRecyclerAdapter<MydataBean>(mContext, mRlist2, R.layout.adapter_item_frg1_recyclerview) {

            @Override
            public void convert(BaseRecyclerHolder holder, MydataBean item, int position, boolean isScrolling) {
                holder.setImageResource(R.id.imageview, item.getImage());
                holder.setText(R.id.textview, item.getMtitle());
            }
        };
        mRadapter2.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (position % 5 == 0) {
                    Bundle bundle = new Bundle();
                    // Reads from mRlist2, not mRlist, so the title matches the grid that was
                    // tapped.
                    bundle.putString("NAME", mRlist2.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/jsk3-20.json");
                    gotoAct(bundle, DetilActivity.class);
                } else if (position % 5 == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist2.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/qlc.json");
                    gotoAct(bundle, DetilActivity7.class);
                } else if (position % 5 == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist2.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcbqc.json");
                    gotoAct(bundle, DetilActivity12.class);
                } else if (position % 5 == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist2.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/pl5.json");
                    gotoAct(bundle, DetilActivity5.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist2.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcsfc.json");
                    gotoAct(bundle, DetilActivity14.class);
                }

            }
        });


        // 9 items in 4 columns take 3 rows, the last with a single item.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mrecyclerview2.setLayoutManager(manager);
        mrecyclerview2.setAdapter(mRadapter2);
        mrecyclerview2.setNestedScrollingEnabled(false);


    }

    /**
     * Third grid with 6 entries. Positions 0–4 each hit a different branch, and position 5 wraps
     * to 5 % 5 = 0 and opens DetilActivity, the same screen as position 0.
     */
    private void initrecyclerview3() {
        mRlist3 = new ArrayList<>();
        mRlist3.add(new MydataBean(R.mipmap.lottery_logo_6zh, "分分彩"));
        mRlist3.add(new MydataBean(R.mipmap.lottery_logo_41, "福彩3D"));
        mRlist3.add(new MydataBean(R.mipmap.lottery_logo_35, "湖北快3"));
        mRlist3.add(new MydataBean(R.mipmap.lottery_logo_31, "江苏快3"));
        mRlist3.add(new MydataBean(R.mipmap.lottery_logo_32, "吉林快3"));
        mRlist3.add(new MydataBean(R.mipmap.lottery_logo_47, "幸运飞艇"));


        mRadapter3 = new BaseRecyclerAdapter<MydataBean>(mContext, mRlist3, R.layout.adapter_item_frg1_recyclerview) {

            @Override
            public void convert(BaseRecyclerHolder holder, MydataBean item, int position, boolean isScrolling) {
                holder.setImageResource(R.id.imageview, item.getImage());
                holder.setText(R.id.textview, item.getMtitle());
            }
        };
        mRadapter3.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (position % 5 == 0) {
                    Bundle bundle = new Bundle();
                    // Reads from mRlist3 so the passed title belongs to this grid.
                    bundle.putString("NAME", mRlist3.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/jsk3-20.json");
                    gotoAct(bundle, DetilActivity.class);
                } else if (position % 5 == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist3.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/qlc.json");
                    gotoAct(bundle, DetilActivity7.class);
                } else if (position % 5 == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist3.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcbqc.json");
                    gotoAct(bundle, DetilActivity12.class);
                } else if (position % 5 == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist3.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/pl5.json");
                    gotoAct(bundle, DetilActivity5.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist3.get(position).getMtitle());
                    bundle.putString("URL", "http://f.apiplus.net/zcsfc.json");
                    gotoAct(bundle, DetilActivity14.class);
                }

            }
        });

        // 6 items in 4 columns take 2 rows: 4 in the first and 2 in the second.
        GridLayoutManager manager3 = new GridLayoutManager(mContext, 4);
        mrecyclerview3.setLayoutManager(manager3);
        mrecyclerview3.setAdapter(mRadapter3);
        mrecyclerview3.setNestedScrollingEnabled(false);

    }


    /**
     * Sets up the image banner; it needs mFv and mCfi to be looked up first.
     */
    private void init() {
        mimgs = new ArrayList<String>();
        mimgs.add("http://203.0.113.10/store/HU91YLM.jpg");
        mimgs.add("http://203.0.113.10/store/HU9AV58.jpg");
        mimgs.add("http://203.0.113.10/store/HU9A4PV.jpg");
        // The adapter is attached before the side buffer and selection are set, so those calls see
        // the three images.
        imageAdapter = new ImageAdapter(mContext, mimgs);
        mFv.setAdapter(imageAdapter);
        // The side buffer equals the image count, here 3.
        mFv.setmSideBuffer(mimgs.size());
        mFv.setFlowIndicator(mCfi);
        // Sets the interval between automatic advances for the timer started below.
        mFv.setTimeSpan(1000);
        // Starts at the first image before the timer starts, so the timer advances from a known
        // position.
        mFv.setSelection(0);
        mFv.startAutoFlowTimer();
    }


}
