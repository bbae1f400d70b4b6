/*
 * Row holder for BaseRecyclerAdapter: getView looks a child up by id once and caches it, and the
 * setters cast the cached view to the widget type they need.
 */
package com.telnoren.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.widget.TextCircleView;

/**
 * RecyclerView的行：按Id找控件（找过的缓存起来）并赋值
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A lookup that found nothing caches null, so that id is searched again next time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
        // assignment.
        return (T) view;
    }

    // 文字
    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    // 圆圈里的号码
    public void setTexts(int viewId, String text) {
        // The view with this id must be a TextCircleView.
        TextCircleView view = getView(viewId);
        view.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }
}
