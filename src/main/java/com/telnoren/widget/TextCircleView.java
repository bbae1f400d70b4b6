/*
 * A TextView that draws a stroked circle outline over its text. The color comes from the first
 * attribute of the circle styleable and defaults to the black_545 color resource. The outline fits
 * in a square whose side is the smaller measured dimension, reduced by padding.
 */
package com.telnoren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.tc168.R;

public class TextCircleView extends AppCompatTextView {
    private Paint mPaint;

    public TextCircleView(Context context) {
        super(context);
        init(context, null);
    }

    public TextCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        // The code-only constructor passes null attrs, so its color always comes from the default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.circle);    // 获取属性
        // Index 0 is the first attribute listed in the circle styleable.
        int color = ta.getInteger(0, getResources().getColor(R.color.black_545));
        mPaint.setColor(color); // 设置颜色
        // The TypedArray is returned to its pool here, so it is read completely before this line.
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new RectF is allocated on every draw; the paint style and flags are also set again
        // each time.
        RectF rectf = new RectF();// 矩形
        mPaint.setStyle(Paint.Style.STROKE); // 设置绘制样式，STROKE空心
        mPaint.setDither(true);// 设置是否使用抖动处理方式提升图片的质量
        mPaint.setAntiAlias(true);// 设置是否使用抗锯齿功能，如果使用，会导致绘制速度变慢
        // The side is the smaller measured dimension, so the oval is always a square inside the view.
        int width;// 宽
        if (getMeasuredWidth() < getMeasuredHeight()) {
            width = getMeasuredWidth();
        } else {
            width = getMeasuredHeight();
        }
        // Left and top padding move the start point, while right and bottom padding shrink the
        // square. Width 100, height 60 and padding 5 give (5,5)-(55,55). Unequal left and right
        // padding make the shape an oval rather than a circle.
        rectf.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), width - getPaddingBottom());// 矩形(内切圆)

        // A sweep from 0 to 360 degrees with useCenter false draws the full outline without lines
        // to the center.
        canvas.drawArc(rectf, 0, 360, false, mPaint); // 绘制外圆

    }

}
