/*
 * Grid decoration that reserves mSize pixels below and to the right of each cell through
 * getItemOffsets, then onDraw paints the theme's list divider into those gaps. The bottom strip
 * runs mSize past the cell's right edge, so it also covers the corner where the two strips meet.
 */
package com.telnoren.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每一格的下边和右边各画一条主题的 listDivider
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mSize;// 线宽：横线竖线都取它的高度

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // At least 1px, since a drawable with no intrinsic height reports -1 or 0.
        mSize = Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // Example: a cell ending at x=200 with no margin and mSize 2 gives right=202, so the
            // bottom line reaches 202 and fills the corner.
            int right = child.getRight() + params.rightMargin + mSize;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // 下边
            mDivider.setBounds(left, bottom, right, bottom + mSize);
            mDivider.draw(c);
            // 右边
            mDivider.setBounds(child.getRight() + params.rightMargin, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same gap, including the last row and column.
        outRect.set(0, 0, mSize, mSize);
    }
}
