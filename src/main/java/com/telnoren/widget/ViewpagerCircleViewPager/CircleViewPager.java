/*
 * Shows a list of items as swipeable pages with a row of dots over the bottom, optionally
 * repeating the list so swiping seems endless and turning pages on a main-thread timer. setPages
 * copies the items into mList, installs a fresh BannerAdapter, picks the start page and restarts
 * the timer. The adapter maps each page position back to an item with position % size and builds
 * each page through a new ViewHolder from the HolderCreator. A page-change listener keeps the
 * Indicator's filled dot in step, and the Indicator measures and draws from the same mList, so set
 * the loop flag before setPages.
 */
package com.telnoren.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告条：ViewPager翻页，可循环、可每 interval 毫秒自动翻页，底部圆点指示当前页。
 * 每页由 HolderCreator 新建一个 ViewHolder，先 createView 再 onBind。
 */
public class CircleViewPager<T> extends FrameLayout {
    // 指示器位置：0 居中，1 靠左，2 靠右
    private static final int[] GRAVITY = {Gravity.CENTER_HORIZONTAL, Gravity.LEFT, Gravity.RIGHT};
    // 循环时的页数为 LOOP 倍，从中间开始
    private static final int LOOP = 1000;

    /**
     * The pager fills the frame; the indicator is added after it, so it is drawn on top.
     */
    private final ViewPager mViewPager;
    private final Indicator mIndicator;
    /**
     * Own copy of the items, replaced only by setPages and read by the adapter, the indicator and
     * the page listener.
     */
    private final List<T> mList = new ArrayList<>();
    private HolderCreator<ViewHolder<T>> mHolderCreator;
    private int mInterval = 3000;
    private boolean mCanLoop;
    private boolean mAutoPlay;
    /**
     * Bound to the main looper so the timed page turn runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Turns one page when there are two or more items and wraps to page 0 at the adapter's end,
     * e.g. 3 items without looping: page 2 gives 3, which equals the count, so it goes to 0. It
     * reposts itself on every run, so it keeps going until removeCallbacks.
     */
    private final Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (mList.size() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next < mViewPager.getAdapter().getCount() ? next : 0);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public CircleViewPager(Context context) {
        this(context, null);
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new Indicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 8dp of margin, e.g. 16px at density 2; the side margins matter once gravity is left or
        // right.
        lp.bottomMargin = lp.leftMargin = lp.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps a looped page to its dot, e.g. 4 items and page 2001 give dot 1.
                mIndicator.setCurrent(position % mList.size());
            }
        });
    }

    /**
     * gravity is an index 0-2 into GRAVITY; bottom alignment is always kept.
     */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) mIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | GRAVITY[gravity];
        mIndicator.requestLayout();
    }

    public void isShowIndicator(boolean show) {
        mIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    // 圆点半径，dp
    public void setIndicatorRadius(int radius) {
        // Converts dp to pixels and re-measures, because the indicator's size comes from the
        // radius; the outline width set in its constructor stays as it was.
        mIndicator.mRadius = radius * getResources().getDisplayMetrics().density;
        mIndicator.requestLayout();
    }

    /**
     * Replaces all pages. With looping and 4 items the count is 4000 and the start is 500 * 4 =
     * 2000, which maps to item 0 and leaves 2000 pages on either side; with one item or no looping
     * the start is 0.
     */
    public void setPages(List<T> list, HolderCreator<ViewHolder<T>> holderCreator) {
        mList.clear();
        mList.addAll(list);
        mHolderCreator = holderCreator;
        // A new adapter each time makes the pager drop and rebuild every page.
        mViewPager.setAdapter(new BannerAdapter());
        int start = mCanLoop && mList.size() > 1 ? LOOP / 2 * mList.size() : 0;
        mViewPager.setCurrentItem(start, false);
        // The dot is reset directly rather than left to the page listener, and re-measured because
        // its width depends on the item count.
        mIndicator.setCurrent(0);
        mIndicator.requestLayout();
        startPlay();
    }

    // 当前是第几张（从0起）
    public int getCurrentItem() {
        // Looped position mapped to an item index; an empty list returns 0 instead of dividing by
        // zero.
        return mList.isEmpty() ? 0 : mViewPager.getCurrentItem() % mList.size();
    }

    /**
     * Removing first leaves at most one pending turn; nothing is posted unless autoplay is on and
     * there are at least two items.
     */
    private void startPlay() {
        mHandler.removeCallbacks(mPlayRunnable);
        if (mAutoPlay && mList.size() > 1) {
            mHandler.postDelayed(mPlayRunnable, mInterval);
        }
    }

    /**
     * The event is still passed on after the timer is handled, so swipes reach the pager; each
     * release restarts a full interval.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按着时不自动翻页，抬起后重新计时
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mPlayRunnable);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer before detaching so it does not keep turning pages of a view that is off
        // screen.
        mHandler.removeCallbacks(mPlayRunnable);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Looping with 3 items gives 3000 pages; one item or no looping gives just the item
            // count.
            return mCanLoop && mList.size() > 1 ? mList.size() * LOOP : mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new holder is made for every page, so a page rebuilt after scrolling away gets
            // fresh views; the holder gets the item index and the total count.
            int real = position % mList.size();
            ViewHolder<T> holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container.getContext(), real);
            holder.onBind(container.getContext(), mList.get(real), real, mList.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    // 一页一个圆点，当前页实心
    private class Indicator extends View {
        /**
         * Dot radius in pixels, 3dp by default.
         */
        float mRadius;
        /**
         * Index of the filled dot, from 0 to item count - 1.
         */
        int mCurrent;
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Indicator(Context context) {
            super(context);
            mRadius = 3 * getResources().getDisplayMetrics().density;
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(mRadius / 2);
        }

        void setCurrent(int current) {
            mCurrent = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Four radii wide per dot and three radii high, e.g. radius 6px and 4 items give 96 by
            // 18 pixels.
            setMeasuredDimension((int) (mList.size() * 4 * mRadius), (int) (2 * mRadius + mRadius));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < mList.size(); i++) {
                mPaint.setStyle(i == mCurrent ? Paint.Style.FILL : Paint.Style.STROKE);
                // Each dot sits in its own four-radius slot, e.g. radius 6px gives centres at 12,
                // 36, 60 and 84.
                canvas.drawCircle((4 * i + 2) * mRadius, getHeight() / 2f, mRadius, mPaint);
            }
        }
    }
}
