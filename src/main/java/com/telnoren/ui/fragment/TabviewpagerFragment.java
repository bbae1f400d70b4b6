/*
 * Home tab with a banner carousel above a pager of category tabs. initData sends two independent
 * GET requests. The category reply builds one NBAFragment per category, each with the category's
 * pid as an argument, and binds them to the pager and TabLayout. The banner reply fills a
 * CircleViewPager with ad items that MyViewHolder draws with Glide. The two replies update
 * separate views, so they may arrive in either order, and failures of either request are silently
 * ignored.
 */
package com.telnoren.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tc168.R;
import com.telnoren.adapter.TabFragmentAdapter;
import com.telnoren.base.BaseFragment;
import com.telnoren.bean.HometitleBean;
import com.telnoren.bean.NewsCateCard;
import com.telnoren.bean.NewsCateCardBean;
import com.telnoren.utils.Factory;
import com.telnoren.utils.Okhttp.CallBackUtil;
import com.telnoren.utils.Okhttp.OkHttpUtils;
import com.telnoren.utils.StringUtil;
import com.telnoren.utils.ToastUtil;
import com.telnoren.widget.CustomViewPager;
import com.telnoren.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.telnoren.widget.ViewpagerCircleViewPager.HolderCreator;
import com.telnoren.widget.ViewpagerCircleViewPager.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TabviewpagerFragment extends BaseFragment {
    private View mRootview;

    protected CustomViewPager mPager;//ViewPager
    private List<HometitleBean> mlists;
    /**
     * Parallel to mListTitle, so the title at index i labels the fragment at index i; both are
     * handed to TabFragmentAdapter together.
     */
    private List<Fragment> mFragments = null;
    private List<String> mListTitle;//每个标题
    protected TabLayout tabLayout;

    CircleViewPager mBanner;
    private ImageView mImageView;
    /**
     * Kept across replies; while it is empty, the banner is still allowed to be filled.
     */
    private List<NewsCateCardBean.DataBean.AddBean> mBannerList = new ArrayList<>();
    LinearLayout minear;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootview = inflater.inflate(R.layout.fragment_viewpager_s, null);
        return mRootview;
    }

    @Override
    public void initData() {
        setFirstLoad(false);
        mPager = (CustomViewPager) mRootview.findViewById(R.id.pager);
        tabLayout = (TabLayout) mRootview.findViewById(R.id.tabs);
        mBanner = (CircleViewPager) mRootview.findViewById(R.id.banner);
        minear = (LinearLayout) mRootview.findViewById(R.id.linear_viewpager);
        mListTitle = new ArrayList<>();
        mFragments = new ArrayList<>();
        mlists = new ArrayList<>();
        mListTitle.clear();
        mFragments.clear();
        OkHttpUtils.okHttpGet("http://api.example/app.php?m=app&c=ma&a=news_cate", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                NewsCateCard card = Factory.getGson().fromJson(response, NewsCateCard.class);
                // Only a status code equal to "000" builds tabs. Any other code, or a null card,
                // shows a network-error toast instead.
                if (card != null && "000".equals(card.getStatus().getCode())) {
                    // A successful status with no category list changes nothing and shows no
                    // toast.
                    if (card != null && card.getData() != null && StringUtil.isListNotEmpty(card.getData().getList())) {
                        // Cleared so that the tabs are rebuilt from this reply alone.
                        mListTitle.clear();
                        mFragments.clear();
                        for (NewsCateCard.DataBean.ListBean bean : card.getData().getList()) {
                            NBAFragment nba = new NBAFragment();
                            Bundle bundle = new Bundle();
                            // Each category fragment receives its pid under the "pid" key.
                            bundle.putString("pid", bean.getPid());
                            nba.setArguments(bundle);
                            if (mListTitle != null && mFragments != null) {
                                mListTitle.add(bean.getTitle());
                                mFragments.add(nba);
                            }
                        }
                        // Scrollable mode keeps many category tabs from being squeezed into the
                        // screen width.
                        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        // Uses the child fragment manager because the pages are nested inside this
                        // fragment.
                        mPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), mFragments, mListTitle));
                        mPager.setCurrentItem(0);
                        // setupWithViewPager runs after the adapter is set, so the tabs are built
                        // from the adapter's page titles.
                        tabLayout.setupWithViewPager(mPager);
                    }
                } else {
                    ToastUtil.TextToast("网络异常");
                }
            }
        });


        //设置广告条数据
        OkHttpUtils.okHttpGet("http://api.example/app.php?/m=app&c=cai&a=news_homes&type=1", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                NewsCateCardBean card = Factory.getGson().fromJson(response, NewsCateCardBean.class);
                // The banner is filled only while mBannerList is empty, so only the first
                // successful response is used; an empty reply or one without data is skipped.
                if (card != null && card.getData() != null && mBannerList.size() <= 0) {
                    // The banner container is hidden while the banner is configured and filled,
                    // and is made visible again once the pages are set.
                    minear.setVisibility(View.GONE);
                    mBanner.setIndicatorGravity(0);
                    mBanner.isShowIndicator(true);
                    mBanner.setInterval(3000);
                    // The banner loops and auto-plays with a visible indicator.
                    mBanner.setCanLoop(true);
                    mBanner.setAutoPlay(true);
                    mBanner.setIndicatorRadius(3);
                    mBannerList.clear();
                    mBannerList.addAll(card.getData().getAdd());
                    mBanner.setPages(mBannerList, new HolderCreator() {
                        @Override
                        public ViewHolder createViewHolder() {
                            return new MyViewHolder();
                        }
                    });
                    minear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * onBind depends on createView having run first, because it draws into the mImageView field of
     * this fragment that createView stored, not into state held by the holder.
     */
    class MyViewHolder implements ViewHolder<NewsCateCardBean.DataBean.AddBean> {

        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, NewsCateCardBean.DataBean.AddBean data, int position, int size) {
            // Loads with the fragment's mContext rather than the context passed to onBind.
            Glide.with(mContext).load(data.getImage()).into(mImageView);
        }
    }

}
