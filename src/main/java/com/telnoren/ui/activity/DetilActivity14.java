/*
 * Fetches draw results from an intent-supplied URL and lists them, with fourteen comma-separated
 * codes shown per row. show() packs the URL and title into the intent, and initData unpacks them
 * and sets the title. initData then prepares the empty list and adapter before issuing the GET
 * request. On success, the JSON is parsed into MessageBean, the list contents are replaced and the
 * adapter is notified. On any failure, a toast asks the user to fetch again.
 */
package com.telnoren.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.tc168.R;
import com.telnoren.adapter.BaseRecyclerAdapter;
import com.telnoren.base.BaseActivity;
import com.telnoren.bean.MessageBean;
import com.telnoren.holder.BaseRecyclerHolder;
import com.telnoren.utils.Okhttp.CallBackUtil;
import com.telnoren.utils.Okhttp.OkHttpUtils;
import com.telnoren.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity14 extends BaseActivity{

    private ArrayList<MessageBean.DataBean> mlist;
    private BaseRecyclerAdapter<MessageBean.DataBean> madapter;
    RecyclerView mrecyclerview;
    private MessageBean mbean;
    /**
     * Intent extra keys written by show() and read by initData. Both must use these constants for
     * the values to match.
     */
    public static final String URL="URL";
    public static final String NAME="NAME";

    private String url;
    private String name;

    /**
     * 携带值跳转
     */
    public static void show(Context context, String url, String name ){
        // Explicit intent for this class; the caller passes the URL to fetch and the text for the
        // title bar.
        Intent intent=new Intent(context,DetilActivity14.class);
        intent.putExtra(URL,url);
        intent.putExtra(NAME,name);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        mrecyclerview=(RecyclerView)findViewById(R.id.mrecyclerview);
        setTitle();
        // Precondition: the intent must have extras, or getExtras() returns null and getString
        // throws.
        name=getIntent().getExtras().getString(NAME);
        url=getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
    initRecyclerview();
    // The request is issued only after initRecyclerview has created mlist and madapter, which the
    // callback writes to.
    initmdata();
    }



    private void initRecyclerview() {
        mlist=new ArrayList<>();
        madapter=new BaseRecyclerAdapter<MessageBean.DataBean>(DetilActivity14.this,mlist,R.layout.adapter_item_recy14) {
            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect,item.getExpect()+"期");
                holder.setText(R.id.txt_open_time,item.getOpentime());
                // Needs at least fourteen entries. A value with thirteen commas fills text1 to
                // text14 from codes[0] to codes[13]. A value with fewer entries throws
                // ArrayIndexOutOfBoundsException during row binding, which the try in onResponse
                // does not cover.
                String[] codes=item.getOpencode().split(",");
                holder.setTexts(R.id.adapter_item3_text1,codes[0]);
                holder.setTexts(R.id.adapter_item3_text2,codes[1]);
                holder.setTexts(R.id.adapter_item3_text3,codes[2]);
                holder.setTexts(R.id.adapter_item3_text4,codes[3]);
                holder.setTexts(R.id.adapter_item3_text5,codes[4]);
                holder.setTexts(R.id.adapter_item3_text6,codes[5]);
                holder.setTexts(R.id.adapter_item3_text7,codes[6]);
                holder.setTexts(R.id.adapter_item3_text8,codes[7]);
                holder.setTexts(R.id.adapter_item3_text9,codes[8]);
                holder.setTexts(R.id.adapter_item3_text10,codes[9]);
                holder.setTexts(R.id.adapter_item3_text11,codes[10]);
                holder.setTexts(R.id.adapter_item3_text12,codes[11]);
                holder.setTexts(R.id.adapter_item3_text13,codes[12]);
                holder.setTexts(R.id.adapter_item3_text14,codes[13]);

            }
        };
        // One row per draw record in a vertical list.
        mrecyclerview.setLayoutManager(new LinearLayoutManager(DetilActivity14.this));
        mrecyclerview.setAdapter(madapter);
        }

    private void initmdata() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson=new Gson();
                     mbean=gson.fromJson(response,MessageBean.class);
                    // Clearing first means a repeated fetch replaces the rows. If getData()
                    // returns null, addAll throws, and the catch shows the failure toast with the
                    // list already emptied.
                    mlist.clear();
                    mlist.addAll(mbean.getData());
                    madapter.notifyDataSetChanged();

                }catch (Exception e){
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }


    }
