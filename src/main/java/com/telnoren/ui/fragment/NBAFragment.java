/*
 * List page for one category. Each initData builds a new adapter over the shared list, attaches it
 * to the ListView and requests items for the pid argument. The reply arrives on the main thread
 * through CallBackString, is parsed into TabBean with Gson, replaces the list contents and
 * refreshes the adapter. Network, status and parse failures all show the error toast.
 */
package com.telnoren.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.tc168.R;
import com.telnoren.adapter.CommonAdapter;
import com.telnoren.base.BaseFragment;
import com.telnoren.bean.TabBean;
import com.telnoren.holder.ViewHolder;
import com.telnoren.utils.Factory;
import com.telnoren.utils.Okhttp.CallBackUtil;
import com.telnoren.utils.Okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 资讯分类页：列出参数 pid 这一分类的文章（标题、作者、图片）。
 */
public class NBAFragment extends BaseFragment {
    private View mRootView;

    ListView mlistview;

    /**
     * The same list object backs every adapter built here, so what is put in it is what the
     * ListView shows.
     */
    private ArrayList<TabBean.DataBean.ListBean> mlist = new ArrayList<>();
    private CommonAdapter<TabBean.DataBean.ListBean> madapter;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_nba, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // Marks the first load done at once; nothing here reads isFirstLoad, so every call repeats
        // the full setup and request.
        setFirstLoad(false);
        mlistview = (ListView) mRootView.findViewById(R.id.fragment_list_nba);
        // Emptied before the request, so earlier items are not shown while waiting.
        mlist.clear();

        madapter = new CommonAdapter<TabBean.DataBean.ListBean>(mContext, mlist, R.layout.adapter_item_nba) {
            @Override
            public void convert(ViewHolder mHolder, TabBean.DataBean.ListBean item, int position) {
                mHolder.setText(R.id.adapter_item_nba_title, item.getTitle());
                mHolder.setText(R.id.adapter_item_nba_author, item.getAuthor());
                ImageView image = mHolder.getView(R.id.adapter_item_nba_image);
                Glide.with(mContext).load(item.getImage()).into(image);
            }
        };
        mlistview.setAdapter(madapter);

        // The pid argument must be set; with no arguments this line throws.
        OkHttpUtils.okHttpGet("http://api.example/app.php?m=app&c=cai&a=news_list&pid=" + getArguments().getString("pid"), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                OnErr();
            }

            @Override
            public void onResponse(String response) {
                try {
                    TabBean mbean = Factory.getGson().fromJson(response, TabBean.class);
                    // Replaces rather than appends, so a second reply does not duplicate items.
                    mlist.clear();
                    mlist.addAll(mbean.getData().getList());
                    madapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    OnErr();
                }
            }
        });
    }
}
