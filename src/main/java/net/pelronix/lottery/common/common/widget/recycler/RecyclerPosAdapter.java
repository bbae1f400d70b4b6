/*
 * Adapter base whose holder type is a bare RecyclerView.ViewHolder subclass with no extra
 * behavior; subclasses supply every adapter method themselves.
 */
package net.pelronix.lottery.common.common.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 按位置绑定数据的 RecyclerView 适配器（BaseContract.RecyclerViewPos 与 AdapterPosCallback 使用的类型）
 */
public abstract class RecyclerPosAdapter<Data> extends RecyclerView.Adapter<RecyclerPosAdapter.ViewHolder<Data>> {

    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
