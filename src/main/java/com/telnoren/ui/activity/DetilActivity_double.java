/*
 * Fetches draw results from an intent-supplied URL and lists them, with seven codes per row and
 * grid dividers between items. show() places the URL and title in the intent, and initData reads
 * them and sets the title. initData builds the list and adapter before starting the GET request.
 * On success, the JSON becomes MessageBean, the list contents are replaced and the adapter is
 * notified. Failures show a retry toast.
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
import com.telnoren.utils.DividerGridItemDecoration;
import com.telnoren.utils.Okhttp.CallBackUtil;
import com.telnoren.utils.Okhttp.OkHttpUtils;
import com.telnoren.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class DetilActivity_double extends BaseActivity{

    private ArrayList<MessageBean.DataBean> mlist;
    private BaseRecyclerAdapter<MessageBean.DataBean> madapter;
    RecyclerView mrecyclerview;
    private MessageBean mbean;
    /**
     * Keys that show() writes and initData reads for the URL and title extras.
     */
    public static final String URL="URL";
    public static final String NAME="NAME";

    private String url;
    private String name;

    /**
     * 携带值跳转
     */
    public static void show(Context context, String url, String name ){
        // Explicit intent to this class; the caller passes the URL and the title-bar text.
        Intent intent=new Intent(context,DetilActivity_double.class);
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
        name=getIntent().getExtras().getString(NAME);
        // Precondition: extras must be present, or getExtras() returns null and this call throws.
        url=getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
    // The callback fills mlist and notifies madapter, so both must be created before initmdata
    // runs.
    initRecyclerview();
    initmdata();
    }



    private void initRecyclerview() {
        mlist=new ArrayList<>();
        madapter=new BaseRecyclerAdapter<MessageBean.DataBean>(DetilActivity_double.this,mlist,R.layout.cell_double) {
            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect,item.getExpect()+"期");
                holder.setText(R.id.txt_open_time,item.getOpentime());
                //开奖号码以逗号分隔
                String[] codes=item.getOpencode().split(",");
                //前六个号码加第七个号码
                holder.setTexts(R.id.txt_one_code,codes[0]);
                // The code string needs at least seven entries. For example,
                // "01,02,03,04,05,06,07" fills the first six views and the seventh. Fewer entries
                // throw during binding, which the try in onResponse does not cover.
                holder.setTexts(R.id.txt_two_code,codes[1]);
                holder.setTexts(R.id.txt_three_code,codes[2]);
                holder.setTexts(R.id.txt_four_code,codes[3]);
                holder.setTexts(R.id.txt_five_code,codes[4]);
                holder.setTexts(R.id.txt_six_code,codes[5]);
                // The seventh code goes through setText, like the expect and time fields, rather
                // than setTexts as the first six do.
                holder.setText(R.id.txt_seven_code,codes[6]);


            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(DetilActivity_double.this));
        // The divider decoration is attached before the adapter, so it applies from the first
        // laid-out rows.
        mrecyclerview.addItemDecoration(new DividerGridItemDecoration(DetilActivity_double.this));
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
                    // Clearing before addAll makes each response replace the rows. A null data
                    // list or a JSON error falls into the catch.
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
