/*
 * Horizontal pager built on AdapterView: each page is an adapter view laid out at index times
 * width, and the view scrolls to mCurrent times width. setSelection is the only place that changes
 * the page: it clamps the index, drops pages more than mSideBuffer away, creates missing neighbors
 * and notifies the indicator. Drags follow the finger and settle on release. The auto-flow
 * runnable advances one page per interval on the main handler and pauses while touched or
 * detached.
 */
package com.telnoren.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 横向翻页的轮播：一页一个适配器的View，手指左右滑动翻页，startAutoFlowTimer 后每 timeSpan 毫秒
 * 自动翻到下一页（最后一页之后回到第一页）；每次换页告诉 FlowIndicator。
 * 当前页两侧各保留 sideBuffer 页的View，更远的移除。
 */
public class ViewFlow extends AdapterView<Adapter> {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private Adapter mAdapter;
    /**
     * Page index to child view; only pages within mSideBuffer of mCurrent are kept, both here and
     * as children.
     */
    private final SparseArray<View> mPages = new SparseArray<>();
    private int mCurrent;
    /**
     * Example: with 2, current page 5 keeps pages 3 to 7.
     */
    private int mSideBuffer = 2;
    /**
     * Auto-flow interval in milliseconds.
     */
    private long mTimeSpan = 3000;
    /**
     * Records that auto-flow was started, so lifting a finger or reattaching restarts the timer.
     */
    private boolean mAutoFlow;
    private FlowIndicator mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Distance in pixels a finger must move before a touch counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    /**
     * Scroll position at touch-down; drag distances are applied to it.
     */
    private int mDownScrollX;
    /**
     * While true, onLayout leaves the scroll alone so the page does not jump back under the
     * finger.
     */
    private boolean mDragging;

    private final Runnable mFlowRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last page: with 4 pages, page 3 goes to (3+1)%4 = 0.
            if (mAdapter != null && mAdapter.getCount() > 0) {
                setSelection((mCurrent + 1) % mAdapter.getCount());
            }
            // Reschedules itself, so it runs until removed from the handler; an empty adapter just
            // waits another interval.
            mHandler.postDelayed(this, mTimeSpan);
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // Pages from the old adapter are dropped before the new ones are built.
        removeAllViewsInLayout();
        mPages.clear();
        // Shows page 0 and builds its neighbors; a null or empty adapter makes setSelection return
        // early and the view stays empty.
        setSelection(0);
    }

    public void setmSideBuffer(int sideBuffer) {
        // Takes effect at the next setSelection.
        mSideBuffer = sideBuffer;
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        // Gives the indicator this view so it can read the page count; the indicator must not be
        // null.
        mIndicator.setViewFlow(this);
    }

    public void setTimeSpan(long timeSpan) {
        // Used for later scheduling; a run already queued keeps its old delay.
        mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        mAutoFlow = true;
        // Removing first keeps only one pending run, so calling this twice does not double the
        // pace.
        mHandler.removeCallbacks(mFlowRunnable);
        mHandler.postDelayed(mFlowRunnable, mTimeSpan);
    }

    // 页数
    public int getViewsCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public View getSelectedView() {
        // Null while the adapter is unset or empty.
        return mPages.get(mCurrent);
    }

    @Override
    public void setSelection(int position) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Out-of-range positions are clamped: -1 becomes 0, and 10 with 4 pages becomes 3.
        mCurrent = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        // 只留当前页两侧 sideBuffer 以内的页
        for (int i = mPages.size() - 1; i >= 0; i--) {
            // Iterating from the end lets removeAt drop an entry without skipping the next one.
            if (Math.abs(mPages.keyAt(i) - mCurrent) > mSideBuffer) {
                removeViewInLayout(mPages.valueAt(i));
                mPages.removeAt(i);
            }
        }
        // Example: 10 pages, current 8, buffer 2 means pages 6 to 9 are kept or created.
        int last = Math.min(mAdapter.getCount() - 1, mCurrent + mSideBuffer);
        for (int p = Math.max(0, mCurrent - mSideBuffer); p <= last; p++) {
            if (mPages.get(p) == null) {
                // Pages are always built fresh; removed pages are not passed back for reuse.
                View child = mAdapter.getView(p, null, this);
                LayoutParams lp = child.getLayoutParams();
                // Adds without a layout request per child; the requestLayout below covers them all
                // at once.
                addViewInLayout(child, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
                mPages.put(p, child);
            }
        }
        requestLayout();
        // Jumps with no animation; before the first layout the width is 0, so onLayout repeats
        // this scroll.
        scrollTo(mCurrent * getWidth(), 0);
        if (mIndicator != null) {
            // Called on every setSelection, even when the page stays the same, as when a drag is
            // released back onto it.
            mIndicator.onSwitched(mPages.get(mCurrent), mCurrent);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Every page is forced to this view's full width; the height is the tallest page, resolved
        // against the parent's limit.
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidth, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        for (int i = 0; i < mPages.size(); i++) {
            View child = mPages.valueAt(i);
            // Pages sit side by side: with width 300, page 2 spans 600 to 900.
            int left = mPages.keyAt(i) * width;
            child.layout(left, 0, left + width, child.getMeasuredHeight());
        }
        if (!mDragging) {
            // Keeps the current page in view after a size change; skipped mid-drag so the finger
            // keeps the position.
            scrollTo(mCurrent * width, 0);
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            // Forwards every scroll step, including each one during a drag.
            mIndicator.onScrolled(h, v, oldh, oldv);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down only records the start, so children still get taps; a horizontal move past the
        // touch slop takes the gesture over.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startDrag(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mDragging = true;
        }
        // Once true, the rest of the gesture goes to this view's onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // 跟着手指走
                mDragging = true;
                // Scroll is held between page 0 and the last page: 3 pages of width 300 allow 0 to
                // 600.
                int max = (getViewsCount() - 1) * getWidth();
                // Moving the finger left makes the delta negative and raises scrollX, bringing in
                // the next page.
                scrollTo(Math.max(0, Math.min(max, mDownScrollX - (int) (ev.getX() - mDownX))), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 滑过四分之一页就翻页，否则回到原页
                float dx = ev.getX() - mDownX;
                int target = mCurrent;
                // Example: width 400, releasing 120px left of the down point passes -100 and goes
                // to the next page, while 80px stays; at the last page a left swipe stays.
                if (dx < -getWidth() / 4f && mCurrent < getViewsCount() - 1) {
                    target++;
                } else if (dx > getWidth() / 4f && mCurrent > 0) {
                    target--;
                }
                mDragging = false;
                // mDragging is cleared first so the layout this triggers may also place the
                // scroll.
                setSelection(target);
                break;
        }
        // Always consumes, so this view keeps receiving the rest of the gesture.
        return true;
    }

    private void startDrag(MotionEvent ev) {
        mDownX = ev.getX();
        // Starting from the current scrollX lets a drag begun mid-scroll continue from there.
        mDownScrollX = getScrollX();
        mDragging = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按着时不自动翻页，抬起后重新计时
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Stopped on every touch, even one that ends as a child's tap.
            mHandler.removeCallbacks(mFlowRunnable);
        } else if (mAutoFlow && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            // Restarted only if auto-flow was started, one full interval after release.
            mHandler.postDelayed(mFlowRunnable, mTimeSpan);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoFlow) {
            // Restarts the timer that onDetachedFromWindow cancelled.
            startAutoFlowTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending run stops the handler from paging a detached view.
        mHandler.removeCallbacks(mFlowRunnable);
        super.onDetachedFromWindow();
    }
}
