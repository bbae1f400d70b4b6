/*
 * Decoration that reserves space below every list row except the last and paints a rectangle of
 * the set color and height into that gap. getItemOffsets and onDraw apply the same position test,
 * so the painted bars line up with the reserved space.
 */
package net.pelronix.lottery.common.common.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：在相邻两行之间画一条给定颜色、给定宽度（像素）的横线
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * Divider height in pixels; it stays 0 until set, which means no space and zero-height bars.
     */
    private int mDividerWith;

    public ItemDivider setDividerColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public ItemDivider setDividerWith(int with) {
        mDividerWith = with;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 除最后一行外，每行下方留出分割线的位置
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers rows that are being removed or are not yet bound. Example: with 5
        // items, rows 0 to 3 get mDividerWith below them and row 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDividerWith);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Bars span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts past the child's bottom margin, so the bar sits in the offset that
            // getItemOffsets adds after that margin.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerWith, mPaint);
        }
    }
}
