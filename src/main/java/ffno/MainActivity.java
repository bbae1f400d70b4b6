/*
 * Hosts four tab pages in one container and shows only the one whose bottom radio button is
 * checked. initWeight creates the pages, keeps any the fragment manager restored under tags tab0
 * to tab3 and adds the rest hidden. It then shows page 0 and listens to the radio group, switching
 * pages with show and hide in a single transaction.
 */
package ffno;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tc168.R;

import ffno.frags.main.AbroadFragment;
import ffno.frags.main.HighFrequencyFragment;
import ffno.frags.main.MineFragment;
import ffno.frags.main.TrendFragment;

import net.pelronix.lottery.common.common.app.ToolbarActivity;

/**
 * 主页：底部四个标签（走势、高频、境外、我的），选中哪个就显示哪个页面
 */
public class MainActivity extends ToolbarActivity {

    @BindView(R.id.group_main_tab)
    RadioGroup mTabs;

    /**
     * 与底部标签同序
     */
    Fragment[] mFragments;

    /**
     * Opens this screen with no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWeight() {
        super.initWeight();
        mFragments = new Fragment[]{new TrendFragment(), new HighFrequencyFragment(),
                new AbroadFragment(), new MineFragment()};
        // 四个页面一次加入，只显示走势；重建的页面沿用恢复的页面
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) mFragments[i] = restored;
            else transaction.add(R.id.lay_main_container, mFragments[i], "tab" + i).hide(mFragments[i]);
        }
        // Page 0 is shown on every start, whatever state was restored.
        transaction.show(mFragments[0]).commit();

        mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index is the checked button's position among the group's children, so the
                // buttons must stay in mFragments order; an id that is not a direct child gives -1
                // and every page is hidden.
                int index = group.indexOfChild(group.findViewById(checkedId));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < mFragments.length; i++) {
                    if (i == index) transaction.show(mFragments[i]);
                    else transaction.hide(mFragments[i]);
                }
                transaction.commit();
            }
        });
    }
}
