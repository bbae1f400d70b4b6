/*
 * Shows a hard-coded list of lottery feeds as a vertical list and, on tap, opens a detail screen
 * chosen by the card's type. initWeight builds the AbroadCard list, wraps it in Adapter together
 * with a click listener, and hands it to mRecycler. Adapter creates a ViewHolder for each row, and
 * its onBind copies the card's name and time into two text views. The type number alone links a
 * card to its screen: types 1, 4, 5 and 7 go to ArrayFiveActivity, 2 to ArrayThreeActivity, 3 to
 * EightActivity and 6 to TwentyActivity, and each gets the card's url and name.
 */
package ffno.frags.main;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tc168.R;

import ffno.activities.ArrayFiveActivity;
import ffno.activities.ArrayThreeActivity;
import ffno.activities.EightActivity;
import ffno.activities.TwentyActivity;

import java.util.ArrayList;
import java.util.List;

import net.pelronix.lottery.common.common.app.Fragment;
import net.pelronix.lottery.common.common.widget.recycler.ItemDivider;
import net.pelronix.lottery.common.common.widget.recycler.RecyclerAdapter;

/**
 * 高频
 */
public class HighFrequencyFragment extends Fragment {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Stays null until initWeight creates it over the local card list.
     */
    Adapter mAdapter;

    /**
     * Layout for the fragment's root view; it must contain the view with the recycler id bound
     * above.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_high_frequency;
    }

    /**
     * Builds the data, the click routing and the list setup in one pass; mAdapter has to exist
     * before setAdapter at the end is handed it.
     */
    @Override
    protected void initWeight(View root) {
        super.initWeight(root);


        // The adapter receives this list in the order of these add calls. Each card is built as
        // (type, time, name, url), and the time argument is empty for every entry, so the time
        // view in each row shows no text.
        List<AbroadCard> mList = new ArrayList<AbroadCard>();
        // Worked case: type 1 matches the first branch of onItemClick, so tapping this row calls
        // ArrayFiveActivity.show with this url and the name 安徽11选5.
        mList.add(new AbroadCard(1, "", "安徽11选5", "http://f.apiplus.net/ah11x5-20.json"));
        mList.add(new AbroadCard(1, "", "北京11选5", "http://f.apiplus.net/bj11x5-20.json"));
        mList.add(new AbroadCard(1, "", "福建11选5", "http://f.apiplus.net/fj11x5-20.json"));
        mList.add(new AbroadCard(1, "", "广东11选5", "http://f.apiplus.net/gd11x5-20.json"));
        mList.add(new AbroadCard(1, "", "甘肃11选5", "http://f.apiplus.net/gs11x5-20.json"));
        mList.add(new AbroadCard(1, "", "广西11选5", "http://f.apiplus.net/gx11x5-20.json"));
        mList.add(new AbroadCard(1, "", "贵州11选5", "http://f.apiplus.net/gz11x5-20.json"));
        mList.add(new AbroadCard(1, "", "河北11选5", "http://f.apiplus.net/heb11x5-20.json"));
        mList.add(new AbroadCard(1, "", "黑龙江11选5", "http://f.apiplus.net/hlj11x5-20.json"));
        mList.add(new AbroadCard(1, "", "湖北11选5", "http://f.apiplus.net/hub11x5-20.json"));
        mList.add(new AbroadCard(1, "", "吉林11选5", "http://f.apiplus.net/jl11x5-20.json"));
        mList.add(new AbroadCard(1, "", "江苏11选5", "http://f.apiplus.net/js11x5-20.json"));
        mList.add(new AbroadCard(1, "", "江西11选5", "http://f.apiplus.net/jx11x5-20.json"));
        mList.add(new AbroadCard(1, "", "辽宁11选5", "http://f.apiplus.net/ln11x5-20.json"));
        mList.add(new AbroadCard(1, "", "内蒙古11选5", "http://f.apiplus.net/nmg11x5-20.json"));
        mList.add(new AbroadCard(1, "", "山东11选5", "http://f.apiplus.net/sd11x5-20.json"));
        mList.add(new AbroadCard(1, "", "上海11选5", "http://f.apiplus.net/sh11x5-20.json"));
        mList.add(new AbroadCard(1, "", "陕西11选5", "http://f.apiplus.net/sxl11x5-20.json"));
        mList.add(new AbroadCard(1, "", "山西11选5", "http://f.apiplus.net/sxr11x5-20.json"));
        mList.add(new AbroadCard(1, "", "天津11选5", "http://f.apiplus.net/tj11x5-20.json"));
        mList.add(new AbroadCard(1, "", "新疆11选5", "http://f.apiplus.net/xj11x5-20.json"));
        mList.add(new AbroadCard(1, "", "云南11选5", "http://f.apiplus.net/yn11x5-20.json"));
        mList.add(new AbroadCard(1, "", "浙江11选5", "http://f.apiplus.net/zj11x5-20.json"));
        mList.add(new AbroadCard(1, "", "新德里11选5", "http://f.apiplus.net/xdlsyxw-20.json"));
        // Type 2 cards are the only ones routed to ArrayThreeActivity.
        mList.add(new AbroadCard(2, "", "安徽快三", "http://f.apiplus.net/ahk3-20.json"));
        mList.add(new AbroadCard(2, "", "北京快三", "http://f.apiplus.net/bjk3-20.json"));
        mList.add(new AbroadCard(2, "", "福建快三", "http://f.apiplus.net/fjk3-20.json"));
        mList.add(new AbroadCard(2, "", "甘肃快三", "http://f.apiplus.net/gsk3-20.json"));
        mList.add(new AbroadCard(2, "", "广西快三", "http://f.apiplus.net/gxk3-20.json"));
        mList.add(new AbroadCard(2, "", "贵州快三", "http://f.apiplus.net/gzk3-20.json"));
        mList.add(new AbroadCard(2, "", "河北快三", "http://f.apiplus.net/hebk3-20.json"));
        mList.add(new AbroadCard(2, "", "湖北快三", "http://f.apiplus.net/hubk3-20.json"));
        mList.add(new AbroadCard(2, "", "吉林快三", "http://f.apiplus.net/jlk3-20.json"));
        mList.add(new AbroadCard(2, "", "江苏快三", "http://f.apiplus.net/jsk3-20.json"));
        mList.add(new AbroadCard(2, "", "江西快三", "http://f.apiplus.net/jxk3-20.json"));
        mList.add(new AbroadCard(2, "", "内蒙古快三", "http://f.apiplus.net/nmgk3-20.json"));
        mList.add(new AbroadCard(2, "", "上海快三", "http://f.apiplus.net/shk3-20.json"));
        // Type 3 cards open EightActivity; the screen depends only on the type number, never on
        // the name.
        mList.add(new AbroadCard(3, "", "重庆快乐十分", "http://f.apiplus.net/cqklsf-20.json"));
        mList.add(new AbroadCard(3, "", "广东快乐十分", "http://f.apiplus.net/gdklsf-20.json"));
        mList.add(new AbroadCard(1, "", "广西快乐十分", "http://f.apiplus.net/gxklsf-20.json"));
        mList.add(new AbroadCard(3, "", "黑龙江快乐十分", "http://f.apiplus.net/hljklsf-20.json"));
        mList.add(new AbroadCard(3, "", "湖南快乐十分(动物总动员)", "http://f.apiplus.net/hunklsf-20.json"));
        mList.add(new AbroadCard(3, "", "陕西快乐十分", "http://f.apiplus.net/sxlklsf-20.json"));
        mList.add(new AbroadCard(3, "", "山西快乐十分", "http://f.apiplus.net/sxrklsf-20.json"));
        mList.add(new AbroadCard(3, "", "天津快乐十分", "http://f.apiplus.net/tjklsf-20.json"));
        mList.add(new AbroadCard(3, "", "云南快乐十分", "http://f.apiplus.net/ynklsf-20.json"));

        // Type 4 shares ArrayFiveActivity with types 1, 5 and 7.
        mList.add(new AbroadCard(4, "", "辽宁快乐十二", "http://f.apiplus.net/lnkl12-20.json"));
        mList.add(new AbroadCard(4, "", "四川快乐十二", "http://f.apiplus.net/sckl12-20.json"));
        mList.add(new AbroadCard(4, "", "浙江快乐十二", "http://f.apiplus.net/zjkl12-20.json"));
        // Type 5 cards also route to ArrayFiveActivity.
        mList.add(new AbroadCard(5, "", "重庆时时彩", "http://f.apiplus.net/cqssc-20.json"));
        mList.add(new AbroadCard(5, "", "黑龙江时时彩", "http://f.apiplus.net/hljssc-20.json"));
        mList.add(new AbroadCard(5, "", "天津时时彩", "http://f.apiplus.net/tjssc-20.json"));
        mList.add(new AbroadCard(5, "", "新疆时时彩", "http://f.apiplus.net/xjssc-20.json"));
        mList.add(new AbroadCard(5, "", "云南时时彩", "http://f.apiplus.net/ynssc-20.json"));
        mList.add(new AbroadCard(5, "", "欧洲秒速时时彩", "http://f.apiplus.net/er75ssc-20.json"));
        // Type 6 cards, the longest run in the list, all open TwentyActivity.
        mList.add(new AbroadCard(6, "", "北京快乐8", "http://f.apiplus.net/bjkl8-20.json"));
        mList.add(new AbroadCard(6, "", "巴西快乐8", "http://f.apiplus.net/bdswmklb-20.json"));
        mList.add(new AbroadCard(6, "", "加拿大卑斯快乐8", "http://f.apiplus.net/cakeno-20.json"));
        mList.add(new AbroadCard(6, "", "加拿大西部快乐8", "http://f.apiplus.net/cwkeno-20.json"));
        mList.add(new AbroadCard(6, "", "日本新版东京快乐8", "http://f.apiplus.net/djkl8-20.json"));
        mList.add(new AbroadCard(6, "", "多伦多45秒快乐8", "http://f.apiplus.net/dldswmklb-20.json"));
        mList.add(new AbroadCard(6, "", "菲律宾二分快乐8", "http://f.apiplus.net/flb30mklb-20.json"));
        mList.add(new AbroadCard(6, "", "菲律宾分分快乐8", "http://f.apiplus.net/flbffklb-20.json"));
        mList.add(new AbroadCard(6, "", "河内45秒快乐8", "http://f.apiplus.net/hnswmklb-20.json"));
        mList.add(new AbroadCard(6, "", "吉隆波45秒快乐8", "http://f.apiplus.net/jlpswmklb-20.json"));
        mList.add(new AbroadCard(6, "", "加拿大30秒快乐8", "http://f.apiplus.net/jndssmklb-20.json"));
        mList.add(new AbroadCard(6, "", "加拿大一分快乐8", "http://f.apiplus.net/jndyfklb-20.json"));
        mList.add(new AbroadCard(6, "", "日本东京国办快乐8", "http://f.apiplus.net/jphot8-20.json"));
        mList.add(new AbroadCard(6, "", "日本原版东京快乐8[私]", "http://f.apiplus.net/jpkeno-20.json"));
        mList.add(new AbroadCard(6, "", "柬埔寨30秒快乐8", "http://f.apiplus.net/jpz30mklb-20.json"));
        mList.add(new AbroadCard(6, "", "柬埔寨分分快乐8", "http://f.apiplus.net/jpzffklb-20.json"));
        mList.add(new AbroadCard(6, "", "韩国济州岛快乐8", "http://f.apiplus.net/krjzdkl8-20.json"));
        mList.add(new AbroadCard(6, "", "韩国官方快乐8", "http://f.apiplus.net/krkeno22-20.json"));
        mList.add(new AbroadCard(6, "", "韩国国办快乐8", "http://f.apiplus.net/krnkeno-20.json"));
        mList.add(new AbroadCard(6, "", "韩国乐透快乐8", "http://f.apiplus.net/krnkl8-20.json"));
        mList.add(new AbroadCard(6, "", "英国伦敦快乐8", "http://f.apiplus.net/ldkl8-20.json"));
        mList.add(new AbroadCard(6, "", "拉斯维加斯45秒快乐8", "http://f.apiplus.net/lswjsswmklb-20.json"));
        mList.add(new AbroadCard(6, "", "缅甸30秒快乐8", "http://f.apiplus.net/md30mklb-20.json"));
        mList.add(new AbroadCard(6, "", "缅甸分分快乐8", "http://f.apiplus.net/mdffklb-20.json"));
        mList.add(new AbroadCard(6, "", "马尼拉快乐8", "http://f.apiplus.net/mnlkl8-20.json"));
        mList.add(new AbroadCard(6, "", "南非太阳城45秒快乐8", "http://f.apiplus.net/nftycswmklb-20.json"));
        mList.add(new AbroadCard(6, "", "菲律宾快乐8(1.5分)", "http://f.apiplus.net/phkeno-20.json"));
        mList.add(new AbroadCard(6, "", "菲律宾快乐8(2分)", "http://f.apiplus.net/phkeno2-20.json"));
        mList.add(new AbroadCard(6, "", "菲律宾快乐8(5分)", "http://f.apiplus.net/phkeno5-20.json"));
        mList.add(new AbroadCard(6, "", "俄罗斯快乐8", "http://f.apiplus.net/rukeno8-20.json"));
        mList.add(new AbroadCard(6, "", "新加坡新版快乐8", "http://f.apiplus.net/sgnkl8-20.json"));
        mList.add(new AbroadCard(6, "", "新东京快乐8", "http://f.apiplus.net/xdjklb-20.json"));
        mList.add(new AbroadCard(6, "", "印度新德里快乐8", "http://f.apiplus.net/xdlkl8-20.json"));
        mList.add(new AbroadCard(6, "", "新韩国快乐8", "http://f.apiplus.net/xhgklb-20.json"));
        mList.add(new AbroadCard(6, "", "新加坡30秒快乐8", "http://f.apiplus.net/xjp30mklb-20.json"));
        // Type 7 cards open ArrayFiveActivity as well.
        mList.add(new AbroadCard(7, "", "比利时分分彩", "http://f.apiplus.net/blsffc-20.json"));
        mList.add(new AbroadCard(7, "", "埃及分分彩", "http://f.apiplus.net/ffc1-20.json"));
        mList.add(new AbroadCard(7, "", "埃及二分彩", "http://f.apiplus.net/ffc2-20.json"));
        mList.add(new AbroadCard(7, "", "埃及三分彩", "http://f.apiplus.net/ffc3-20.json"));
        mList.add(new AbroadCard(7, "", "埃及五分彩", "http://f.apiplus.net/ffc5-20.json"));
        mList.add(new AbroadCard(7, "", "扣扣分分彩", "http://f.apiplus.net/txffc-20.json"));
        mList.add(new AbroadCard(7, "", "欧洲秒速分分彩", "http://f.apiplus.net/er75ssc-20.json"));
        mList.add(new AbroadCard(7, "", "印尼时时彩(五分彩)", "http://f.apiplus.net/inffc5-20.json"));
        mList.add(new AbroadCard(7, "", "泰国时时彩(五分彩)", "http://f.apiplus.net/thffc5-20.json"));
        mList.add(new AbroadCard(7, "", "越南河内时时彩(快5)", "http://f.apiplus.net/viffc5-20.json"));
        mList.add(new AbroadCard(7, "", "扣扣分分彩", "http://f.apiplus.net/txffc-20.json"));
        mList.add(new AbroadCard(7, "", "扣扣分分彩", "http://f.apiplus.net/txffc-20.json"));


        //设置适配器展示所有
        mAdapter = new Adapter(mList, new RecyclerAdapter.AdapterListenerImpl<AbroadCard>() {
            // Only the card is read; the holder is ignored. Worked case: a type 6 card fails the
            // first test (not 1, 4, 5 or 7), is neither 2 nor 3, and matches the last test, so
            // TwentyActivity.show gets the context, url and name. A type outside these values,
            // such as 0, matches no branch and the tap does nothing.
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, AbroadCard abroadCard) {
                // Types 1, 4, 5 and 7 share one screen; every show call here takes the arguments
                // as (context, url, name).
                if (abroadCard.getType() == 1 || abroadCard.getType() == 4 || abroadCard.getType() == 5 || abroadCard.getType() == 7) {
                    ArrayFiveActivity.show(getContext(),abroadCard.getUrl(),abroadCard.getName());
                }else if (abroadCard.getType() == 2 ){
                    ArrayThreeActivity.show(getContext(),abroadCard.getUrl(),abroadCard.getName());
                }else if (abroadCard.getType() == 3 ){
                    EightActivity.show(getContext(),abroadCard.getUrl(),abroadCard.getName());
                }else if (abroadCard.getType() == 6 ){
                    TwentyActivity.show(getContext(),abroadCard.getUrl(),abroadCard.getName());
                }
            }
        });
        //设置RecycleView为纵向线性列表
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置其中分割线的具体style
        mRecycler.addItemDecoration(new ItemDivider().setDividerColor(0xFFE4E4E4).setDividerWith(1));
        // From here rows are produced through Adapter and ViewHolder, and taps come back to the
        // listener above.
        mRecycler.setAdapter(mAdapter);



    }


    /**
     * Holds one row: type picks the screen opened on tap, url and name are forwarded to that
     * screen, and name and time are what the row displays. As a non-static inner class, each
     * instance keeps a reference to the enclosing fragment.
     */
    class AbroadCard {
        int type;//决定点击后打开的页面
        String url;
        String time;
        String name;

        /**
         * The parameters come in the order (type, time, name, url), while the fields are assigned
         * in a different order; callers in initWeight pass the empty time second and the url last.
         */
        public AbroadCard(int type, String time, String name, String url) {
            this.type = type;
            this.url = url;
            this.name = name;
            this.time = time;
        }

        public int getType() {
            return type;
        }

        /**
         * onItemClick reads the type when the tap happens, so changing it after display changes
         * which screen a later tap opens.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds the views of one row. HighFrequencyFragment$ViewHolder_ViewBinding fills mName and
     * mTime from the cell's txt_name and txt_time views, so both ids must exist in the cell layout
     * or that lookup throws.
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<AbroadCard> {

        @BindView(R.id.txt_name)
        AppCompatTextView mName;
        @BindView(R.id.txt_time)
        AppCompatTextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);


        }

        /**
         * Both texts are set on every call, so a reused holder shows no text left over from an
         * earlier card.
         */
        @Override
        protected void onBind(AbroadCard abroadCard) {
            mName.setText(abroadCard.getName());
            mTime.setText(abroadCard.getTime());
        }
    }

    /**
     * Joins the card list and the click listener to ViewHolder, with a single view type for all
     * rows.
     */
    class Adapter extends RecyclerAdapter<AbroadCard> {


        public Adapter(List<AbroadCard> abroadmList, AdapterListener<AbroadCard> listener) {
            super(abroadmList, listener);
        }

        /**
         * viewType is ignored, so every row gets the same ViewHolder class whatever the value.
         */
        @Override
        protected ViewHolder<AbroadCard> onCreateViewHolder(View root, int viewType) {
            return new HighFrequencyFragment.ViewHolder(root);
        }

        /**
         * Returns the row layout id for every position and card, so all rows report one view type.
         */
        @Override
        protected int getItemViewType(int position, AbroadCard abroadCard) {
            return R.layout.cell_high_frequency;
        }


    }

}
