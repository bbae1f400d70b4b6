/*
 * Shows a pull-to-refresh list of video items fetched from a remote endpoint, and opens
 * VideoDeilActivity when a row is tapped. initView inflates the layout; initData then finds the
 * views, builds the adapter over mlist, registers the row-click and refresh listeners, and starts
 * the first fetch through initdata. mlist is shared by the adapter and the click handler. Each
 * fetch replaces the whole list and then notifies the adapter.
 */
package com.telnoren.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tc168.R;
import com.telnoren.adapter.CommonAdapter;
import com.telnoren.base.BaseFragment;
import com.telnoren.bean.TabBean;
import com.telnoren.holder.ViewHolder;
import com.telnoren.ui.activity.VideoDeilActivity;
import com.telnoren.utils.Factory;
import com.telnoren.utils.Okhttp.CallBackUtil;
import com.telnoren.utils.Okhttp.OkHttpUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import okhttp3.Call;

public class Tab3Fragments extends BaseFragment {
    private View mRootView;

    ListView mlistview;
    SwipeRefreshLayout mresh;

    /**
     * Backing list of the adapter, also read by position in the click handler, so every change to
     * it is followed by notifyDataSetChanged.
     */
    private ArrayList<TabBean.DataBean.ListBean> mlist = new ArrayList<>();
    private CommonAdapter<TabBean.DataBean.ListBean> madapter;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabs3, null);
        return mRootView;
    }

    @Override
    public void initData() {
        setFirstLoad(false);

        //初始化view
        mlistview = (ListView) mRootView.findViewById(R.id.fragment_list_tab3);
        mresh = (SwipeRefreshLayout) mRootView.findViewById(R.id.refresh_layout);
        // Emptied so that running initData again does not keep rows from an earlier load.
        mlist.clear();
        // setTitle runs before the title-bar views below are touched: the left icon is hidden and
        // the title text is set.
        setTitle();
        mImgvForLeft.setVisibility(View.INVISIBLE);
        mTvForTitle.setText(getResources().getString(R.string.tab_3));

        madapter = new CommonAdapter<TabBean.DataBean.ListBean>(mContext, mlist, R.layout.adapter_item_tab3) {
            @Override
            public void convert(ViewHolder mHolder, TabBean.DataBean.ListBean item, int position) {

                //赋值
                mHolder.setText(R.id.adapter_item_tab3_title, item.getTitle());
                JCVideoPlayer videoController1 = mHolder.getView(R.id.adapter_item_tab3_image);
                videoController1.setUp(item.getUrl(), item.getImage(), item.getTitle(), false);
                mHolder.setText(R.id.adapter_item_tab3_message, item.getAuthor());

            }
        };

        mlistview.setAdapter(madapter);

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes mlist directly, which works because this list view has no
                // header rows added.
                bundle.putString("url", mlist.get(i).getUrl());
                bundle.putString("image", mlist.get(i).getImage());
                bundle.putString("title", mlist.get(i).getTitle());
                gotoAct(bundle, VideoDeilActivity.class);
            }
        });
        // The refresh listener is registered before the first fetch, so a pull during that fetch
        // starts another request.
        initonclick();
        initdata();

    }

    private void initonclick() {
        //设置下拉刷新的按钮的颜色
        mresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull simply repeats the same request, and the response replaces the list
                // rather than appending to it.
                initdata();
            }
        });


    }

    private void initdata() {

        // The spinner is shown before the request, and the failure, success and parse-error paths
        // each turn it off again.
        mresh.setRefreshing(true);
        OkHttpUtils.okHttpGet("http://api.example/app.php?m=app&c=cai&a=news_first", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                OnErr();
                mresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                try {
                    mresh.setRefreshing(false);
                    // A reply whose data or list is missing makes the lines below throw, and the
                    // catch block then handles it like a network failure.
                    TabBean mbean = Factory.getGson().fromJson(response, TabBean.class);
                    // Clearing before addAll keeps a refresh from duplicating rows already on
                    // screen.
                    mlist.clear();
                    mlist.addAll(mbean.getData().getList());
                    madapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                    OnErr();
                    mresh.setRefreshing(false);
                }
            }
        });
    }


}
