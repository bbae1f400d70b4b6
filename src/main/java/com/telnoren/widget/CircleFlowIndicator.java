/*
 * Dot indicator for ViewFlow: sizes itself to one dot slot per page, counted from the attached
 * ViewFlow, and draws the current page's dot filled and the rest as outlines. It redraws when
 * ViewFlow reports a page switch. Nothing is drawn until setViewFlow is called.
 */
package com.telnoren.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewFlow的圆点指示器：一页一个圆圈，当前页的实心，其余空心
 */
public class CircleFlowIndicator extends View implements FlowIndicator {
    private ViewFlow mViewFlow;
    private int mCurrent;
    /**
     * 4dp in pixels; the outline width is a third of it.
     */
    private final float mRadius;
    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mActivePaint.setStyle(Paint.Style.FILL);
        mActivePaint.setColor(Color.WHITE);
        mInactivePaint.setStyle(Paint.Style.STROKE);
        mInactivePaint.setStrokeWidth(mRadius / 3);
        mInactivePaint.setColor(Color.WHITE);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        requestLayout();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        // Example: with 3 pages, position 1 fills the middle dot.
        mCurrent = position;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    // 当前实心的是第几个
    public int getCurrent() {
        return mCurrent;
    }

    /**
     * Zero before a ViewFlow is attached, so measuring then gives only the padding width.
     */
    private int count() {
        return mViewFlow == null ? 0 : mViewFlow.getViewsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 每个圆点占 4 倍半径宽
        int width = (int) (count() * 4 * mRadius) + getPaddingLeft() + getPaddingRight();
        // Diameter plus 2px, leaving a pixel above and below the circles.
        int height = (int) (2 * mRadius + 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        // 居中排开
        float left = (getWidth() - count * 4 * mRadius) / 2 + 2 * mRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // mCurrent is not clamped; a position outside the page range leaves every dot hollow.
            canvas.drawCircle(left + i * 4 * mRadius, cy, mRadius, i == mCurrent ? mActivePaint : mInactivePaint);
        }
    }
}
