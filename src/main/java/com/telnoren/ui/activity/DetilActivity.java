/*
 * Shows a list of draw results downloaded from a URL that arrives in the launching intent, with
 * the screen title also taken from the intent. initData reads both extras, builds an empty list
 * bound to an adapter, and then starts the GET request. The response callback parses the JSON into
 * MessageBean, replaces the list contents and notifies the adapter. Each row splits the item's
 * opencode on commas and shows the first three values.
 */
package com.telnoren.ui.activity;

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

public class DetilActivity extends BaseActivity{

    private ArrayList<MessageBean.DataBean> mlist;
    private BaseRecyclerAdapter<MessageBean.DataBean> madapter;
    RecyclerView mrecyclerview;
    private MessageBean mbean;
    /**
     * Keys under which initData reads the extras. This class has no helper that builds the intent,
     * so launchers must put the extras under these exact keys.
     */
    public static final String URL="URL";
    public static final String NAME="NAME";

    private String url;
    private String name;

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        mrecyclerview=(RecyclerView)findViewById(R.id.mrecyclerview);
        setTitle();
        // Precondition: the intent must carry extras, because getExtras() returns null otherwise
        // and the getString call throws.
        name=getIntent().getExtras().getString(NAME);
        url=getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
    // The list and adapter must exist before the fetch starts, because the response callback
    // writes into mlist and calls madapter.
    initRecyclerview();
    initmdata();
    }



    private void initRecyclerview() {
        mlist=new ArrayList<>();
        madapter=new BaseRecyclerAdapter<MessageBean.DataBean>(DetilActivity.this,mlist,R.layout.adapter_item_recy3) {
            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect,item.getExpect()+"期");
                holder.setText(R.id.txt_open_time,item.getOpentime());
                // Needs at least three entries. For example, "3,5,8" gives 3, 5 and 8. Java's
                // split drops trailing empty parts, so "3,5," yields two entries and codes[2]
                // throws while the row is bound.
                String[] codes=item.getOpencode().split(",");
                holder.setTexts(R.id.adapter_item3_text1,codes[0]);
                holder.setTexts(R.id.adapter_item3_text2,codes[1]);
                holder.setTexts(R.id.adapter_item3_text3,codes[2]);
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(DetilActivity.this));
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
                    // Clearing first makes a repeated fetch replace the rows instead of appending
                    // to them. A JSON error, or a null data list passed to addAll, falls into the
                    // catch and shows the same toast as a network failure.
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
