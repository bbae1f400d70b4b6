/*
 * Main tabbed screen: a non-swiping pager holds four fragments, and a bottom navigation bar
 * chooses which one is shown. initData builds the fragment list in page order and attaches the
 * adapter before wiring the bar, whose selection listener then calls setCurrentItem. exitTime
 * carries state between Back presses to give a two-press exit, and pausing the screen releases all
 * video playback.
 */
package com.telnoren.ui;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.tc168.R;
import com.telnoren.adapter.FragmentAdapter;
import com.telnoren.base.BaseActivity;
import com.telnoren.ui.fragment.Tab2Fragment;
import com.telnoren.ui.fragment.Tab3Fragments;
import com.telnoren.ui.fragment.TabminFragment;
import com.telnoren.ui.fragment.TabviewpagerFragment;
import com.telnoren.widget.NoScrollViewPager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

public class Main0Activity extends BaseActivity {


    /**
     * Cast in initData, so the viewMain element in the layout must be a NoScrollViewPager or the
     * cast throws.
     */
    NoScrollViewPager mviewpager;
    private ArrayList<Fragment> mlist;
    private ArrayList<String> mtitles;
    /**
     * Time in milliseconds of the last Back press that showed the exit hint; it starts at 0, so
     * the first press always exceeds the 2000 ms window.
     */
    private long exitTime = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main0;
    }

    @Override
    public void initData() {
        // The pager shows the four tabs in the order added, so index 0 is Tab2Fragment.
        mviewpager = (NoScrollViewPager) findViewById(R.id.viewMain);

        mlist = new ArrayList<>();
        mtitles = new ArrayList<>();
        mlist.add(new Tab2Fragment());
        mlist.add(new TabviewpagerFragment());
        mlist.add(new Tab3Fragments());
        mlist.add(new TabminFragment());
        mviewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mlist));
        // 底部四个标签：点哪个就显示哪一页（标签的顺序即页序）
        ((BottomNavigationView) findViewById(R.id.bottom_tabs)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // getOrder returns the item's declared order value, not its position in the menu,
                // so the menu's order values must run 0 to 3 to match the pages.
                mviewpager.setCurrentItem(item.getOrder());
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the hint and sets exitTime to t; a press at t+1500
            // gives 1500, which is not above 2000, so the app exits, while a press at t+2500 shows
            // the hint again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Ends this screen and then the whole process, not just the activity.
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Back is consumed in both branches, so the default handler never also closes the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Runs whenever the screen loses focus, so video does not keep playing behind another
        // screen.
        JCVideoPlayer.releaseAllVideos();
    }

    //UI变化
    private void uichange() {
        new Thread() {

            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }.start();

    }

}
