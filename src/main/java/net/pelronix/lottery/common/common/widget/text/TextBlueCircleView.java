package net.pelronix.lottery.common.common.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view that draws a blue circle outline over its text, sized from the smaller of its measured
 * width and height.
 */
public class TextBlueCircleView extends AppCompatTextView {

    /**
     * Paint
     */
    private Paint mPaint;

    public TextBlueCircleView(Context context) {
        super(context);
        init();
    }

    public TextBlueCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextBlueCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paint settings are reapplied on every draw. init only allocates the Paint.
        RectF rectf = new RectF();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        int width;
        if (getMeasuredWidth() < getMeasuredHeight()){
            width = getMeasuredWidth();
        } else {
            width = getMeasuredHeight();
        }
        // The bounds are square, built from the smaller dimension less padding; e.g. an 80x40 view
        // with 4px padding gives the rect (4,4)-(36,36).
        rectf.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), width - getPaddingBottom());
        // A 360-degree sweep with useCenter false draws a closed ring with no wedge lines.
        canvas.drawArc(rectf, 0, 360, false, mPaint);
    }


}
