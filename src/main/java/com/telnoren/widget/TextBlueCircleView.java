package com.telnoren.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextBlueCircleView extends AppCompatTextView {
    private Paint mPaint;

    public TextBlueCircleView(Context context) {
        super(context);
        init();
    }

    public TextBlueCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextBlueCircleView(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is reconfigured and a new rect is allocated on every draw.
        RectF rectf = new RectF();// 矩形
        mPaint.setColor(Color.BLUE); // 设置颜色
        mPaint.setStyle(Paint.Style.STROKE); // 设置绘制样式，STROKE空心
        mPaint.setDither(true);// 设置是否使用抖动处理方式提升图片的质量
        mPaint.setAntiAlias(true);// 设置是否使用抗锯齿功能，如果使用，会导致绘制速度变慢
        int width = 0;// 宽
        // The side is the smaller measured dimension, so the oval is always a square inside the
        // view.
        if (getMeasuredWidth() < getMeasuredHeight()) {
            width = getMeasuredWidth();
        } else {
            width = getMeasuredHeight();
        }
        // Padding is subtracted from the square's side. For example, width 80, height 40 and
        // padding 4 give (4,4)-(36,36).
        rectf.set(getPaddingLeft(), getPaddingTop(), width
                - getPaddingRight(), width - getPaddingBottom());// 矩形(内切圆)

        // A stroked 360-degree arc without center lines draws a circle outline.
        canvas.drawArc(rectf, 0, 360, // 绘制外圆
                false, mPaint);

    }

}
