/*
 * Two-step holder contract: createView builds a view for a position, then onBind fills it with
 * data.
 */
package com.telnoren.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.view.View;

public interface ViewHolder<T> {
    /**
     * 创建View
     */
    View createView(Context context, int position);

    /**
     * 绑定数据
     */
    void onBind(Context context, T data, int position, int count);
}
