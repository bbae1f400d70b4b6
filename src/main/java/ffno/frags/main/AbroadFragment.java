/*
 * Shows a fixed catalogue of overseas draw feeds as one scrolling list and opens a detail screen
 * for the tapped entry. When the base fragment calls initWeight, the code fills a list of
 * AbroadCard entries, each holding a type, a blank time, a display name and a feed URL. It hands
 * that list and a click listener to Adapter, then attaches the adapter to the RecyclerView.
 * Adapter gives every entry the same row layout wrapped in ViewHolder, whose onBind copies the
 * card's name and time into two text views. A click routes the card's URL and name to
 * TwentyActivity or ArrayFiveActivity, chosen by the card's type.
 */
package ffno.frags.main;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tc168.R;

import ffno.activities.ArrayFiveActivity;
import ffno.activities.TwentyActivity;

import java.util.ArrayList;
import java.util.List;

import net.pelronix.lottery.common.common.app.Fragment;
import net.pelronix.lottery.common.common.widget.recycler.ItemDivider;
import net.pelronix.lottery.common.common.widget.recycler.RecyclerAdapter;

public class AbroadFragment extends Fragment{
    @BindView(R.id.recycler) RecyclerView mRecycler;
    /**
     * Null until initWeight creates it with the full card list.
     */
    Adapter mAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_abroad;
    }

    @Override
    protected void initWeight(View root) {
        super.initWeight(root);
        // Insertion order is display order: the 34 type-6 entries come first, then the 10 type-7
        // entries, and every card gets an empty time string.
        List<AbroadCard> mList = new ArrayList<>();

        /*巴西快乐8*/
        mList.add(new AbroadCard(6, "","巴西快乐8", "http://f.apiplus.net/bdswmklb-20.json"));
        /*加拿大快乐8*/
        mList.add(new AbroadCard(6, "","加拿大卑斯快乐8", "http://f.apiplus.net/cakeno-20.json"));
        /*加拿大快乐8*/
        mList.add(new AbroadCard(6, "","加拿大西部快乐8", "http://f.apiplus.net/cwkeno-20.json"));
        /*日本快乐8*/
        mList.add(new AbroadCard(6, "","日本新版东京快乐8", "http://f.apiplus.net/djkl8-20.json"));
        /*多伦多快乐8*/
        mList.add(new AbroadCard(6, "","多伦多45秒快乐8", "http://f.apiplus.net/dldswmklb-20.json"));
        /*菲律宾快乐8*/
        mList.add(new AbroadCard(6, "","菲律宾二分快乐8", "http://f.apiplus.net/flb30mklb-20.json"));
        mList.add(new AbroadCard(6, "","菲律宾分分快乐8", "http://f.apiplus.net/flbffklb-20.json"));
        /* 河内45秒快乐8*/
        mList.add(new AbroadCard(6, "","河内45秒快乐8", "http://f.apiplus.net/hnswmklb-20.json"));
        mList.add(new AbroadCard(6, "","吉隆波45秒快乐8", "http://f.apiplus.net/jlpswmklb-20.json"));
        /*加拿大快乐8 */
        mList.add(new AbroadCard(6, "","加拿大30秒快乐8", "http://f.apiplus.net/jndssmklb-20.json"));
        mList.add(new AbroadCard(6, "","加拿大一分快乐8", "http://f.apiplus.net/jndyfklb-20.json"));
        mList.add(new AbroadCard(6, "","日本东京国办快乐8", "http://f.apiplus.net/jphot8-20.json"));
        /*日本东京快乐8*/
        mList.add(new AbroadCard(6, "","日本原版东京快乐8[私]", "http://f.apiplus.net/jpkeno-20.json"));
        /*柬埔寨快乐8 */
        mList.add(new AbroadCard(6, "","柬埔寨30秒快乐8", "http://f.apiplus.net/jpz30mklb-20.json"));
        /*柬埔寨快乐8  */
        mList.add(new AbroadCard(6, "","柬埔寨分分快乐8", "http://f.apiplus.net/jpzffklb-20.json"));
        /*韩国济州岛快乐8*/
        mList.add(new AbroadCard(6, "","韩国济州岛快乐8", "http://f.apiplus.net/krjzdkl8-20.json"));
        /*韩国官方快乐8*/
        mList.add(new AbroadCard(6, "","韩国官方快乐8", "http://f.apiplus.net/krkeno22-20.json"));
        /*韩国快乐8*/
        mList.add(new AbroadCard(6, "","韩国国办快乐8", "http://f.apiplus.net/krnkeno-20.json"));
        /*韩国乐透快乐8*/
        mList.add(new AbroadCard(6, "","韩国乐透快乐8", "http://f.apiplus.net/krnkl8-20.json"));
        /*英国快乐8 */
        mList.add(new AbroadCard(6, "","英国伦敦快乐8", "http://f.apiplus.net/ldkl8-20.json"));
        mList.add(new AbroadCard(6, "","拉斯维加斯45秒快乐8", "http://f.apiplus.net/lswjsswmklb-20.json"));
        /*缅甸30秒快乐8*/
        mList.add(new AbroadCard(6, "","缅甸30秒快乐8", "http://f.apiplus.net/md30mklb-20.json"));
        /*缅甸分分快乐8*/
        mList.add(new AbroadCard(6, "","缅甸分分快乐8", "http://f.apiplus.net/mdffklb-20.json"));
        /*马尼拉快乐8  */
        mList.add(new AbroadCard(6, "","马尼拉快乐8", "http://f.apiplus.net/mnlkl8-20.json"));
        /*南非快乐8 */
        mList.add(new AbroadCard(6, "","南非太阳城45秒快乐8", "http://f.apiplus.net/nftycswmklb-20.json"));
        /* 菲律宾快乐8 */
        mList.add(new AbroadCard(6, "","菲律宾快乐8(1.5分)", "http://f.apiplus.net/phkeno-20.json"));
        /*菲律宾快乐8 */
        mList.add(new AbroadCard(6, "","菲律宾快乐8(2分)", "http://f.apiplus.net/phkeno2-20.json"));
        /*菲律宾快乐8   */
        mList.add(new AbroadCard(6, "","菲律宾快乐8(5分)", "http://f.apiplus.net/phkeno5-20.json"));
        /*俄罗斯快乐8 */
        mList.add(new AbroadCard(6, "","俄罗斯快乐8", "http://f.apiplus.net/rukeno8-20.json"));
        /* 新加坡新版快乐8*/
        mList.add(new AbroadCard(6, "","新加坡新版快乐8", "http://f.apiplus.net/sgnkl8-20.json"));
        /* 新东京快乐8  */
        mList.add(new AbroadCard(6, "","新东京快乐8", "http://f.apiplus.net/xdjklb-20.json"));
        /*印度新德里快乐8  */
        mList.add(new AbroadCard(6, "","印度新德里快乐8", "http://f.apiplus.net/xdlkl8-20.json"));
        /*新韩国快乐8 */
        mList.add(new AbroadCard(6, "","新韩国快乐8", "http://f.apiplus.net/xhgklb-20.json"));
        mList.add(new AbroadCard(6, "","新加坡30秒快乐8", "http://f.apiplus.net/xjp30mklb-20.json"));

        /*比利时分分彩*/
        mList.add(new AbroadCard(7, "","比利时分分彩", "http://f.apiplus.net/blsffc-20.json"));
        /*埃及分分彩 */
        mList.add(new AbroadCard(7, "","埃及分分彩", "http://f.apiplus.net/ffc1-20.json"));
        /*埃及二分彩 */
        mList.add(new AbroadCard(7, "","埃及二分彩", "http://f.apiplus.net/ffc2-20.json"));
        /*埃及三分彩*/
        mList.add(new AbroadCard(7, "","埃及三分彩", "http://f.apiplus.net/ffc3-20.json"));
        /*埃及五分彩*/
        mList.add(new AbroadCard(7, "","埃及五分彩", "http://f.apiplus.net/ffc5-20.json"));
        /*扣扣分分彩*/
        mList.add(new AbroadCard(7, "","扣扣分分彩", "http://f.apiplus.net/txffc-20.json"));
        /*欧洲秒速分分彩*/
        mList.add(new AbroadCard(7, "","欧洲秒速分分彩", "http://f.apiplus.net/er75ssc-20.json"));
        /*印尼五分彩 */
        mList.add(new AbroadCard(7, "","印尼时时彩(五分彩)", "http://f.apiplus.net/inffc5-20.json"));
        /*泰国五分彩 */
        mList.add(new AbroadCard(7, "","泰国时时彩(五分彩)", "http://f.apiplus.net/thffc5-20.json"));
        /*越南河内时时彩*/
        mList.add(new AbroadCard(7, "","越南河内时时彩(快5)", "http://f.apiplus.net/viffc5-20.json"));
        // The two type checks are independent, so a card whose type is neither 6 nor 7 does
        // nothing when tapped; otherwise the card's URL and name are the only data passed to the
        // chosen screen.
        mAdapter=new Adapter(mList, new RecyclerAdapter.AdapterListenerImpl<AbroadCard>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, AbroadCard abroadCard) {
                // type 6: 20-number draws, type 7: 5-digit draws
                if(abroadCard.getType()==6) TwentyActivity.show(getContext(),abroadCard.getUrl(),abroadCard.getName());
                if(abroadCard.getType()==7) ArrayFiveActivity.show(getContext(),abroadCard.getUrl(),abroadCard.getName());

            }
        });

        // RecyclerView lays out no rows until it has a layout manager; a LinearLayoutManager built
        // from just a context gives a vertical list.
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a separator between rows, with colour 0xFFE4E4E4 read as ARGB, so fully opaque, and
        // a width of 1.
        mRecycler.addItemDecoration(new ItemDivider().setDividerColor(0xFFE4E4E4).setDividerWith(1));
        mRecycler.setAdapter(mAdapter);

    }

    /**
     * Row holder whose two text views are assigned by AbroadFragment$ViewHolder_ViewBinding from
     * the txt_name and txt_time ids.
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<AbroadCard> {
        @BindView(R.id.txt_name) AppCompatTextView mName;
        @BindView(R.id.txt_time) AppCompatTextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(AbroadCard mAbroadCard) {
            mName.setText(mAbroadCard.getName());
            // Every card in initWeight has an empty time, so this second text view shows blank
            // text on every row.
            mTime.setText(mAbroadCard.getTime());
        }
    }
    /**
     * Adapter over the card list, with one row type and the click listener passed straight to the
     * base RecyclerAdapter.
     */
    class Adapter extends RecyclerAdapter<AbroadCard> {


        public Adapter( List<AbroadCard> abroadCards,  AdapterListener<AbroadCard> adapterListener) {
            super(abroadCards, adapterListener);

        }


        @Override
        protected ViewHolder<AbroadCard> onCreateViewHolder(View root, int viewType) {
            // Always the same holder class, which matches the single view type returned below.
            return new AbroadFragment.ViewHolder(root);
        }

        @Override
        protected int getItemViewType(int position, AbroadCard abroadCard) {
            // The layout id doubles as the view type, so every position gets the same type, the
            // same cell_high_frequency layout and the same holder class.
            return R.layout.cell_high_frequency;
        }
    }
    /**
     * Mutable record for one list entry; its type chooses the detail screen in the click listener,
     * and its name and url are what that screen receives.
     */
    class AbroadCard{
        int type;
        String url;
        String name;
        String time;
        /**
         * The parameters run type, time, name, url, unlike the field order, so the calls in
         * initWeight pass the empty time second and the URL last.
         */
        public AbroadCard(int type, String time,String name, String url) {
            this.type = type;
            this.url = url;
            this.name = name;
            this.time = time;
        }

        public int getType() {
            return type;
        }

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
}
